/*
 * Shows a business-cooperation form with name, phone and content fields and sends it through
 * CoopPresenter. The submit button runs submitCoop, which checks the fields and calls the
 * presenter. The presenter replies through submitCoopSuccess, which shows a toast and pops this
 * fragment, or through submitCoopFailed, which shows the returned message as a toast.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.CoopResponseBean;

import contract.BusinessCoopView;
import app.presenter.CoopPresenter;

import app.common.AppUtils;

public class BusinessCoopFragment extends BaseBackMvpFragment<CoopPresenter> implements BusinessCoopView {

    public ImageView backButton;
    public TextView titleText;
    public EditText nameInput;
    public EditText phoneInput;
    public EditText contentInput;
    public Button submitButton;

    public static BusinessCoopFragment newInstance() {
        final Bundle args = new Bundle();
        final BusinessCoopFragment f = new BusinessCoopFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_coop;
    }

    @Override
    public void initView(final View view) {
        int height = BarUtils.getStatusBarHeight();
        // The top bar is padded by the status bar height so its content sits below the status bar.
        view.findViewById(R.id.top_bar).setPadding(0, height, 0, 0);

        backButton = view.findViewById(R.id.back_button);
        titleText = view.findViewById(R.id.title);
        nameInput = view.findViewById(R.id.name_input);
        phoneInput = view.findViewById(R.id.phone_input);
        contentInput = view.findViewById(R.id.content_input);
        submitButton = view.findViewById(R.id.submit);
        bindBackButton(backButton);

        titleText.setText(getResources().getString(R.string.business_cooperation));

        submitButton.setOnClickListener(v -> submitCoop());

        // The presenter is created and attached here, before any submit can call it.
        presenter = new CoopPresenter();
        presenter.attachView(this);
    }

    /**
     * All three fields must be non-empty; if one is missing, a toast is shown and nothing is sent.
     * Only emptiness is checked, so text made only of spaces passes. The presenter takes the
     * values in the order content, name, phone, not in the order they are read.
     */
    public final void submitCoop() {
        String name = nameInput.getText().toString();
        String phone = phoneInput.getText().toString();
        String content = contentInput.getText().toString();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(content)) {
            AppUtils.showToast(_mActivity, "请完善提交内容！");
            return;
        }

        presenter.submitCoop(content, name, phone);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(final String msg) {

    }

    @Override
    public void reLogin() {
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    @Override
    public void submitCoopSuccess(final CoopResponseBean coopResponseBean) {
        AppUtils.showToast(_mActivity, "提交成功！");
        pop();
    }

    @Override
    public void submitCoopFailed(final String msg) {
        AppUtils.showToast(_mActivity, msg);
    }
}
