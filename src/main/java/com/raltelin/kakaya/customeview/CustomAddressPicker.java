/*
 * A bottom dialog with three linked wheels for province, city and county. initView wires the back
 * and confirm buttons and finds the wheel layout. initData shows a loading state and starts an
 * asset loader, which passes the parsed province list to onAddressReceived. That method fills the
 * wheels. Confirm reads the current item of each wheel, hands all three to the listener if one is
 * set, and then dismisses the dialog. Back only dismisses.
 */
package com.raltelin.kakaya.customeview;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.raltelin.kakaya.R;

import java.util.List;

import address.AddressJsonParser;

import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider;
import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader;

/**
 *     desc   : 省市区地址选择弹窗
 */
public class CustomAddressPicker extends com.github.gzuliyujiang.dialog.BottomDialog implements AddressReceiver, View.OnClickListener {

    /**
     * Optional. When it is null, confirm just closes the dialog.
     */
    public OnAddressPickedListener listener;
    public LinkageWheelLayout wheelLayout;

    public CustomAddressPicker(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * 实现 AddressReceiver 的方法
     */
    @Override
    public void onAddressReceived(@NonNull List<ProvinceEntity> data) {
        // Clears the loading state set in initData before the wheels get the new data.
        wheelLayout.hideLoading();
        wheelLayout.setData(new AddressProvider(data, 0));
    }

    /**
     * 弹窗中心组件，由子类实现
     */
    @NonNull
    @Override
    public View createContentView() {
        // Inflated with no parent, so the base dialog decides how the view is placed.
        return View.inflate(activity, R.layout.view_address_picker, null);
    }

    @Override
    public void initData() {
        // The base setup runs first, then the loading state is shown before the asynchronous load
        // starts.
        super.initData();
        // 加载省市区数据源Json文件并解析
        wheelLayout.showLoading();
        // Every level of pca-code.json uses "code" and "name", with child lists under "children".
        // The loader reports back through onAddressReceived on this object.
        new AssetAddressLoader(getContext(), "pca-code.json").loadJson(this, new AddressJsonParser.AddressKeys()
                .setProvinceCodeKey("code")
                .setProvinceNameKey("name")
                .setCityListKey("children")
                .setCityCodeKey("code")
                .setCityNameKey("name")
                .setAreaListKey("children")
                .setCountyCodeKey("code")
                .setCountyNameKey("name")
                .build());
    }

    /**
     * 查找控件
     */
    @Override
    public void initView() {
        super.initView();
        // Both buttons share this object's onClick, which tells them apart by view id.
        contentView.findViewById(R.id.cab_iv_back).setOnClickListener(this);
        contentView.findViewById(R.id.cab_tv_confirm).setOnClickListener(this);
        // wheelLayout is null until this lookup has run, so onAddressReceived and setSelectedAddress
        // depend on it.
        wheelLayout = contentView.findViewById(R.id.cab_ll_payPassword);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cab_iv_back) {
            dismiss();
        } else if (id == R.id.cab_tv_confirm) {
            // Without a listener the selection is not read, but the dialog still closes below.
            if (listener != null) {
                // The wheels must hold the Province, City and County objects built from the
                // parsed data.
                ProvinceEntity province = wheelLayout.getFirstWheelView().getCurrentItem();
                CityEntity city = wheelLayout.getSecondWheelView().getCurrentItem();
                CountyEntity county = wheelLayout.getThirdWheelView().getCurrentItem();
                // 回调给外部设置的选中监听器
                listener.onAddressPicked(province, city, county);
            }
            // Runs whether or not a listener was called, so confirm always closes the dialog.
            dismiss();
        }
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    // 功能性方法【设置默认选中地区】
    public void setSelectedAddress(String province, String city, String county) {
        // Passes the three values to the wheel layout as its default selection.
        wheelLayout.setDefaultValue(province, city, county);
    }
}
