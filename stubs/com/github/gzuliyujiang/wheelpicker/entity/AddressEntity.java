/* Stand-in for AndroidPicker's AddressEntity (com.github.gzuliyujiang.wheelpicker.entity): a
   region's name, which is what a wheel shows. Nothing reads a region's code, so it is not kept. */
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {

    private String name;

    public void setCode(String code) {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
