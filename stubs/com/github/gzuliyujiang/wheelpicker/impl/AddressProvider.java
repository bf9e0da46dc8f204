/* Stand-in for AndroidPicker's AddressProvider (com.github.gzuliyujiang.wheelpicker.impl): feeds
   provinces, their cities and the chosen city's counties to the three wheels. Only the
   province/city/county mode (0) the app uses is provided. */
package com.github.gzuliyujiang.wheelpicker.impl;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.Collections;
import java.util.List;

public class AddressProvider implements LinkageProvider {

    private final List<ProvinceEntity> data;

    /**
     * mode is never read, so every value gives the province, city and county levels.
     */
    public AddressProvider(@NonNull List<ProvinceEntity> data, int mode) {
        this.data = data;
    }

    @Override
    public List<?> provideFirstData() {
        return data;
    }

    /** An index of -1 (nothing to choose at that level) gives an empty level. */
    @Override
    public List<?> linkageSecondData(int firstIndex) {
        return firstIndex < 0 ? Collections.emptyList() : data.get(firstIndex).getCityList();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        return secondIndex < 0 ? Collections.emptyList()
                : data.get(firstIndex).getCityList().get(secondIndex).getCountyList();
    }
}
