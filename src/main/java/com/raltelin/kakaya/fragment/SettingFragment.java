/*
 * Settings screen that opens text pages and the about page, keeps a personalized-recommendation
 * switch in MMKV, and handles sign-out. The logout row and the debug button each show a
 * ViewFragment, created with 2010 and 2009. An EventMessage of type 2010 calls the presenter's
 * signOut, and one of type 2009 clears the local session at once. A successful sign-out and type
 * 2009 both clear the stored token and replace this activity with LoginActivity.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.App;
import com.raltelin.kakaya.activity.AboutUsActivity;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.activity.TextContentActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.EventMessage;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.common.AppUtils;
import app.presenter.SignOutPresenter;

import contract.SettingView;

public class SettingFragment extends BaseBackMvpFragment<SignOutPresenter> implements SettingView, View.OnClickListener {

    public ImageView backButton;

    public TextView versionText;

    public RelativeLayout serviceItem;

    public RelativeLayout privacyItem;

    public RelativeLayout aboutItem;

    public RelativeLayout feedbackItem;

    public SwitchButton recommendSwitch;

    public RelativeLayout logoutItem;

    public static SettingFragment newInstance() {
        Bundle args = new Bundle();

        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        int statusHeight = BarUtils.getStatusBarHeight();
        // The status bar height becomes top padding, so the content starts below the status bar.
        rootView.findViewById(R.id.ll_status_bar).setPadding(0, statusHeight, 0, 0);

        MMKV sMMKV = MMKV.defaultMMKV();
        // The value is false when the key has never been written.
        boolean isRecommendSelect = sMMKV.getBoolean("is_recommend_select", false);

        backButton = rootView.findViewById(R.id.iv_back);
        versionText = rootView.findViewById(R.id.tv_version);
        serviceItem = rootView.findViewById(R.id.rl_item1);
        privacyItem = rootView.findViewById(R.id.rl_item2);
        aboutItem = rootView.findViewById(R.id.rl_item3);
        feedbackItem = rootView.findViewById(R.id.rl_item4);
        recommendSwitch = rootView.findViewById(R.id.switch_recommend);
        logoutItem = rootView.findViewById(R.id.rl_item5);

        bindBackButton(backButton);

        serviceItem.setOnClickListener(this);
        privacyItem.setOnClickListener(this);
        aboutItem.setOnClickListener(this);
        logoutItem.setOnClickListener(this);

        // The stored state is applied before the change listener is attached, so restoring it
        // neither writes back to MMKV nor shows a toast.
        recommendSwitch.setChecked(isRecommendSelect);

        presenter = new SignOutPresenter();
        presenter.attachView(this);

        // The debug button only shows a ViewFragment created with 2009. The local logout itself
        // happens in onEvent when a type 2009 message arrives.
        Button debugButton = rootView.findViewById(R.id.btn_debug);
        debugButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewFragment.newInstance(2009)
                        .show(getFragmentManager(), getClass().getSimpleName());
            }
        });

        recommendSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new state at once. The listener can use sMMKV because
                // that local is never reassigned.
                sMMKV.putBoolean("is_recommend_select", isChecked);
                if (isChecked) {
                    AppUtils.showToast(_mActivity, "个性化推荐已开启");
                } else {
                    AppUtils.showToast(_mActivity, "个性化推荐已关闭");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void userSignOutFailed(String errorMessage) {

        // Only the error text is shown, and the stored token and current screen stay as they are.
        AppUtils.showToast(getContext(), errorMessage);
    }

    @Override
    public void userSignOutSuccess() {
        // Only the stored token is cleared here. Finishing the activity after starting login keeps
        // the back button from returning to settings.
        MMKV.defaultMMKV().encode("user_token_key", "");
        Intent intent = new Intent(_mActivity, LoginActivity.class);
        startActivity(intent);
        _mActivity.finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onClick(View v) {
        // The intent is built for every click but used only by the two text pages, which differ
        // only in the "text_content_key" extra. Any id not handled below does nothing.
        Intent intent = new Intent(_mActivity, TextContentActivity.class);
        switch (v.getId()) {
            case R.id.rl_item1:
                intent.putExtra("text_content_key", "service");
                startActivity(intent);
                break;
            case R.id.rl_item2:
                intent.putExtra("text_content_key", "privacy");
                startActivity(intent);
                break;
            case R.id.rl_item3:
                Intent intent1 = new Intent(_mActivity, AboutUsActivity.class);
                startActivity(intent1);
                break;
            // Logout does not sign out directly. It shows a ViewFragment created with 2010, and
            // signOut runs only when a type 2010 message reaches onEvent.
            case R.id.rl_item5:
                ViewFragment.newInstance(2010)
                        .show(getFragmentManager(), getClass().getSimpleName());
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册事件总线对象
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 解除事件总线对象
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(EventMessage eventMessage) {
        // Type 2009 clears the stored token, App.bearer and the user bean, then replaces this
        // activity with LoginActivity, all without calling the presenter.
        if (eventMessage.getType() == 2009) {
            MMKV.defaultMMKV().encode("user_token_key", "");
            App.bearer = "";
            App.setUserBean(null);
            Intent intent = new Intent(_mActivity, LoginActivity.class);
            startActivity(intent);
            _mActivity.finish();
        } else if (eventMessage.getType() == 2010) {
            // presenter is assigned in initView, so this branch expects the message to arrive
            // after the view has been built.
            presenter.signOut();
        }
    }

    @Override
    public void reLogin() {
        // Starts the login screen without finishing the current activity.
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }
}
