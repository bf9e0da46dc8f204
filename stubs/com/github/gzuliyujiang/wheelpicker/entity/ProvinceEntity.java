/* Stand-in for AndroidPicker's ProvinceEntity (com.github.gzuliyujiang.wheelpicker.entity). */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class ProvinceEntity extends AddressEntity {

    private List<CityEntity> cityList;

    public List<CityEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList;
    }
}
