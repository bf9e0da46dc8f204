/* Stand-in for AndroidPicker's AddressReceiver (com.github.gzuliyujiang.wheelpicker.contract):
   receives the loaded provinces. */
package com.github.gzuliyujiang.wheelpicker.contract;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressReceiver {

    void onAddressReceived(@NonNull List<ProvinceEntity> data);
}
