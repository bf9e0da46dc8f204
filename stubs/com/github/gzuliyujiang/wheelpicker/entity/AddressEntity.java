/* Stand-in for AndroidPicker's AddressEntity (com.github.gzuliyujiang.wheelpicker.entity): a
   region's code and name; the name is what a wheel shows. */
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {

    private String code;
    private String name;

    public void setCode(String code) {
        this.code = code;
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
