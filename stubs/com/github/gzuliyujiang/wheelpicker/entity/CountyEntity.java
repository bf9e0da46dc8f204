/* Stand-in for AndroidPicker's CountyEntity (com.github.gzuliyujiang.wheelpicker.entity). */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
