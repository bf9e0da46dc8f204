/*
 * Shows a form to add a new address or edit an existing one: name, mobile, region and street
 * address, plus a default flag. initView reads the bean from the arguments and attaches the
 * presenter. It then chooses the mode, pre-fills the form when editing, and wires the region
 * picker and the save button. Save sends either an add or an update request to the presenter,
 * which reports back through the SaveAddressView callbacks. Both success callbacks post an
 * EventMessage of type 2006 and pop back. While the fragment exists, it is also registered on
 * EventBus so that a type 2014 event asks for location permission again.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.common.PermissionUtils;
import contract.SaveAddressView;
import app.presenter.SaveAddressPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.AddressBean;
import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.ModifyAddressRequestBean;
import com.raltelin.kakaya.bean.SaveAddressResultBean;
import com.raltelin.kakaya.bean.UpdateAddressResultBean;
import com.raltelin.kakaya.customeview.CustomAddressPicker;
import com.kyleduo.switchbutton.SwitchButton;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveAddressFragment extends BaseBackMvpFragment<SaveAddressPresenter> implements SaveAddressView {

    public ImageView backButton;
    public TextView titleText;
    public TextView nameLabel;
    public EditText nameEdit;
    public TextView mobileLabel;
    public EditText mobileEdit;
    public TextView regionLabel;
    public TextView regionText;
    public ImageView locationIcon;
    public TextView addressLabel;
    public EditText addressEdit;
    public LinearLayout rootLayout;
    public SwitchButton defaultSwitch;
    public Button saveButton;

    /**
     * Set once in initView; the save handler reads it to decide between saveAddress and
     * updateAddress.
     */
    public boolean isModifyMode = false;
    /**
     * Read from the arguments and dereferenced at once, so newInstance must receive a non-null
     * bean even when adding; a bean with an empty name selects add mode.
     */
    public AddressListBean addressBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_save_address;
    }

    public static SaveAddressFragment newInstance(AddressListBean address) {
        Bundle args = new Bundle();
        args.putParcelable("modify_address_key", address);
        SaveAddressFragment fragment = new SaveAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        addressBean = getArguments().getParcelable("modify_address_key");
        // The presenter is created and attached here, before any click handler below can call it.
        presenter = new SaveAddressPresenter();
        presenter.attachView(this);
        // Pads the header by the status bar height so its content sits below the status bar.
        int statusHeight = BarUtils.getStatusBarHeight();
        rootView.findViewById(R.id.headLayout).setPadding(0, statusHeight, 0, 0);


        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        nameLabel = rootView.findViewById(R.id.nameLabel);
        nameEdit = rootView.findViewById(R.id.nameEdit);
        mobileLabel = rootView.findViewById(R.id.mobileLabel);
        mobileEdit = rootView.findViewById(R.id.mobileEdit);
        regionLabel = rootView.findViewById(R.id.regionLabel);
        regionText = rootView.findViewById(R.id.regionText);
        locationIcon = rootView.findViewById(R.id.locationIcon);
        addressLabel = rootView.findViewById(R.id.addressLabel);
        addressEdit = rootView.findViewById(R.id.addressEdit);
        rootLayout = rootView.findViewById(R.id.rootLayout);
        defaultSwitch = rootView.findViewById(R.id.defaultSwitch);
        saveButton = rootView.findViewById(R.id.saveButton);

        bindBackButton(backButton);
        // A null or empty name means add mode. Any name means edit mode, and the fields and the
        // default switch are pre-filled from the bean.
        if (TextUtils.isEmpty(addressBean.getName())) {
            isModifyMode = false;
            titleText.setText(getResources().getString(R.string.new_address));
        } else {
            isModifyMode = true;
            titleText.setText(getResources().getString(R.string.edit_address));
            nameEdit.setText(addressBean.getName());
            mobileEdit.setText(addressBean.getMobile());
            regionText.setText(addressBean.getDistrict());
            addressEdit.setText(addressBean.getAddress());
            // Only a value of 1 turns the switch on; any other value leaves it off, which mirrors
            // the 1/0 mapping used when saving.
            defaultSwitch.setChecked(1 == addressBean.getDefaultX());
        }
        regionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so it does not cover the wheel picker.
                KeyboardUtils.hideSoftInput(_mActivity);
                CustomAddressPicker picker = new CustomAddressPicker(_mActivity);
                // The picker always opens on this fixed province, city and district, not on the
                // current text in regionText.
                picker.setSelectedAddress("湖北省", "武汉市", "洪山区");
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        Log.i("tettttt", "onAddressPicked: " + province + " " + city + " " + county);
                        // The three names are joined with no separator, for example province +
                        // city + county. The same string is sent as the district and later shown
                        // unchanged in edit mode.
                        regionText.setText(province.getName() + city.getName() + county.getName());
                    }
                });
                picker.show();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes a field of only spaces count as empty in the check below.
                String name = nameEdit.getText().toString().trim();
                String phoneNumeber = mobileEdit.getText().toString().trim();
                String region = regionText.getText().toString().trim();
                String address = addressEdit.getText().toString().trim();

                boolean isDefault = defaultSwitch.isChecked();
                // All four text fields must be non-empty. The switch is not checked, so nothing
                // reaches the presenter until they are filled.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phoneNumeber) || TextUtils.isEmpty(region) || TextUtils.isEmpty(address)) {
                    AppUtils.showToast(_mActivity, "有未填写内容");
                    return;
                }
                // Converts the switch state to the 1/0 form that the request beans carry.
                int defaultX = isDefault ? 1 : 0;
                if (!isModifyMode) {
                    // 保存联系人
                    AddressBean newAddress = new AddressBean();
                    newAddress.setName(name);
                    newAddress.setMobile(phoneNumeber);
                    newAddress.setDistrict(region);
                    newAddress.setAddress(address);
                    newAddress.setDefaultX(defaultX);
                    presenter.saveAddress(newAddress);
                } else {
                    // 修改联系人 updateAddress
                    ModifyAddressRequestBean modifyRequestBean = new ModifyAddressRequestBean();
                    // An update carries the id of the bean being edited; the add request has no
                    // id.
                    modifyRequestBean.setId(addressBean.getId());
                    modifyRequestBean.setName(name);
                    modifyRequestBean.setMobile(phoneNumeber);
                    modifyRequestBean.setDistrict(region);
                    modifyRequestBean.setAddress(address);
                    modifyRequestBean.setDefaultX(defaultX);
                    presenter.updateAddress(modifyRequestBean);
                }
            }
        });
        // Location permission is checked every time the view is built, and again when event 2014
        // arrives.
        PermissionUtils.checkAndRequestPermissions(_mActivity, PermissionUtils.getLocationPermissions());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, across view rebuilds.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a 2014 posted before this fragment registered is still
     * delivered when it registers. Nothing here removes that sticky event.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventMessage message) {
        // Every other event type is ignored.
        if (message.getType() == 2014){
            PermissionUtils.checkAndRequestPermissions(_mActivity, PermissionUtils.getLocationPermissions());
        }
    }


    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void saveAddressFailed(String message) {
        // A failure keeps the user on the form with their input intact, so they can correct it and
        // save again.
        AppUtils.showToast(getContext(), message);
    }

    @Override
    public void saveAddressSuccess(SaveAddressResultBean resultBean) {
        // Add and update end the same way: the 2006 event tells other listeners the address list
        // changed, then pop returns to the previous screen.
        EventMessage message = new EventMessage(2006, "联系人添加或修改成功");
        EventBus.getDefault().post(message);
        pop();
    }

    @Override
    public void updateAddressFailed(String message) {
        AppUtils.showToast(getContext(), message);
    }

    @Override
    public void updateAddressSuccess(UpdateAddressResultBean resultBean) {
        EventMessage message = new EventMessage(2006, "联系人添加或修改成功");
        EventBus.getDefault().post(message);
        pop();
    }

    @Override
    public void reLogin() {
        // Opens the login screen without popping this fragment.
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }
}
