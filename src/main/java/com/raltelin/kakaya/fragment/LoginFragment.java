/*
 * Lets the user sign in with a phone number plus either a password or an SMS verification code,
 * with both modes sharing the same two input fields. initView binds the views, attaches a
 * LoginPresenter, shows the privacy dialog on first launch and ties the agreement checkbox to
 * analytics set-up. Clicks go through onClick, which switches modes, requests codes or logs in
 * through the presenter. The presenter answers through the LoginView callbacks, which dismiss the
 * loading dialog and show toasts. initAnalytics builds a JSON device profile, stores it in MMKV
 * and App.systemInfo, and resets the ApiClient.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jiguang.api.utils.JCollectionAuth;

import com.raltelin.kakaya.App;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.TextContentActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.LoginBean;
import com.raltelin.kakaya.bean.VerifyBean;
import com.raltelin.kakaya.bean.VersionControlBean;
import com.raltelin.kakaya.customeview.LoadingDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;

import com.google.gson.GsonBuilder;

import timer.VerifyCodeTimer;

import app.presenter.LoginPresenter;

import contract.LoginView;

import app.common.AppUtils;

public class LoginFragment extends BaseBackMvpFragment<LoginPresenter> implements LoginView, View.OnClickListener {
    public ConstraintLayout constraintLayout;
    public TextView titleView;
    public ImageView logoView;
    public LinearLayout phoneLayout;
    public ImageView phoneIcon;
    public TextView passwordLoginText;
    public EditText phoneInput;
    public ImageView phoneClearIcon;

    public LinearLayout passwordLayout;
    public ImageView passwordToggleIcon;
    public EditText passwordInput;
    public TextView getCodeButton;
    public TextView forgetPasswordText;

    public Button loginButton;
    public TextView codeLoginText;
    public TextView switchToCodeTab;
    public TextView switchToPasswordTab;
    public CheckBox privacyCheckBox;
    public TextView serviceAgreementLink;
    public TextView privacyPolicyLink;

    /**
     * False means password mode; updateLoginMode reads this flag to decide which widgets and hints
     * are shown.
     */
    public boolean isCodeLogin = false;
    /**
     * Stays null until the first code request creates it, and is reused for every later request.
     */
    public VerifyCodeTimer countDownTimer;
    public LoadingDialog loadingDialog;

    public static LoginFragment newInstance() {

        Bundle args = new Bundle();

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initView(View view) {
        loadingDialog = new LoadingDialog(getContext());
        constraintLayout = view.findViewById(R.id.cons_lay);
        titleView = view.findViewById(R.id.tv_hearder_title);
        logoView = view.findViewById(R.id.iv_logo);
        // 手机号码输入
        phoneLayout = view.findViewById(R.id.linear_phone);
        phoneIcon = view.findViewById(R.id.iv_phone);
        passwordLoginText = view.findViewById(R.id.tv_tip_code);
        phoneInput = view.findViewById(R.id.et_phone);
        phoneClearIcon = view.findViewById(R.id.iv_clean_phone);
        // 密码输入
        passwordLayout = view.findViewById(R.id.linear_password);
        passwordToggleIcon = view.findViewById(R.id.iv_password);
        passwordInput = view.findViewById(R.id.et_password);
        getCodeButton = view.findViewById(R.id.tv_get_code);
        forgetPasswordText = view.findViewById(R.id.tv_forget_password);
        // 登录按钮
        loginButton = view.findViewById(R.id.btn_login);
        codeLoginText = view.findViewById(R.id.tv_verify_login);
        // 验证码登录(按鈕)
        switchToCodeTab = view.findViewById(R.id.tv_verify_code_login);
        // 密码登录(按鈕)
        switchToPasswordTab = view.findViewById(R.id.tv_password_login);
        // 协议確認
        privacyCheckBox = view.findViewById(R.id.cb_agree);
        serviceAgreementLink = view.findViewById(R.id.terms_of_service);
        // 隐私协议
        privacyPolicyLink = view.findViewById(R.id.privacy_policy);

        presenter = new LoginPresenter();
        presenter.attachView(this);

        // bind click listeners
        switchToCodeTab.setOnClickListener(this);
        switchToPasswordTab.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);

        loginButton.setOnClickListener(this);
        serviceAgreementLink.setOnClickListener(this);
        privacyPolicyLink.setOnClickListener(this);


        MMKV mmkv = MMKV.defaultMMKV();
        // The privacy_first flag is cleared right after the dialog is shown, whatever the user
        // does with it, so the dialog appears on the first launch only.
        if (mmkv.getBoolean("privacy_first", true)) {
            PrivacyDialog privacyDialog = PrivacyDialog.newInstance();
            privacyDialog.show(getFragmentManager(), getClass().getSimpleName());
            mmkv.putBoolean("privacy_first", false);
        }

        privacyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box starts analytics and enables JCollectionAuth; unchecking only
                // records false under is_privacy_agree and does not undo the set-up done by an
                // earlier check.
                if (isChecked) {
                    initAnalytics();
                    mmkv.putBoolean("is_privacy_agree", true);
                    JCollectionAuth.setAuth(_mActivity, true);
                } else {
                    mmkv.putBoolean("is_privacy_agree", false);
                }
            }
        });


    }

    /**
     * Called both when the agreement box is checked and before each login. The profile holds
     * brand, user agent, model, OS name and version, udid, OA id and, when the lookup succeeds,
     * the app version code. With no cached oa_id the profile is built later in the OA id callback;
     * once oa_id is cached, later calls build it straight away.
     */
    public final void initAnalytics() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putBoolean("is_privacy_agree", true);
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(_mActivity, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        String oaId = mmkv.getString("oa_id", "");
        if (TextUtils.isEmpty(oaId)) {
            // This path is asynchronous: the profile, App.systemInfo and the client reset are
            // updated only when the callback runs, so code that runs right after initAnalytics
            // returns can still see the previous App.systemInfo.
            UMConfigure.getOaid(_mActivity, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    // Caching the OA id sends every later call down the synchronous branch below.
                    mmkv.putString("oa_id", oaid);

                    Map<String, String> map = new HashMap<>();
                    map.put("brand", Build.BRAND);
                    map.put("ua", AppUtils.getUserAgent(_mActivity.getApplicationContext()));
                    map.put("model", Build.MODEL);
                    map.put("os", "Android");
                    map.put("os_version", Build.VERSION.RELEASE);
                    String udid = mmkv.getString("myudid", "");
                    // The udid is generated once and kept under myudid, so every profile after the
                    // first carries the same value.
                    if (TextUtils.isEmpty(udid)) {
                        udid = AppUtils.getUdid(_mActivity);
                        mmkv.putString("myudid", udid);
                    }
                    map.put("udid", udid);
                    map.put("oa_id", oaid);
                    // If the package lookup fails, the "version" key is left out of the map.
                    // _mActivity, not getContext(): the answer may come after this fragment has left.
                    try {
                        map.put("version", String.valueOf(_mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA).versionCode));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // Gson turns the string map into a flat JSON object of string fields, for
                    // example {"os":"Android", ...}.
                    String systemInfo = gsonBuilder.create().toJson(map);
                    mmkv.putString("SYSTEM_INFO_KEY", systemInfo);
                    App.systemInfo = systemInfo;
                    // The reset comes last, after the profile is stored in MMKV and
                    // App.systemInfo.
                    ApiClient.getInstance().resetClient();
                }
            });
        } else {
            // Builds the same profile as the callback, synchronously and with the cached OA id;
            // this branch uses getContext() for the udid and version lookups.
            Map<String, String> map = new HashMap<>();
            map.put("brand", Build.BRAND);
            map.put("ua", AppUtils.getUserAgent(_mActivity.getApplicationContext()));
            map.put("model", Build.MODEL);
            map.put("os", "Android");
            map.put("os_version", Build.VERSION.RELEASE);
            String udid = mmkv.getString("myudid", "");
            if (TextUtils.isEmpty(udid)) {
                udid = AppUtils.getUdid(getContext());
                mmkv.putString("myudid", udid);
            }
            map.put("udid", udid);
            map.put("oa_id", oaId);
            try {
                map.put("version", String.valueOf(getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA).versionCode));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            GsonBuilder gsonBuilder = new GsonBuilder();
            String systemInfo = gsonBuilder.create().toJson(map);
            mmkv.putString("SYSTEM_INFO_KEY", systemInfo);
            App.systemInfo = systemInfo;
            ApiClient.getInstance().resetClient();
        }


    }

    /**
     * 更新登录模式
     */
    public final void updateLoginMode() {
        // Each widget pair flips together: in code mode the get-code button, the code-login text
        // and the password-tab switch are shown, and the password field becomes the code field
        // with visible input.
        passwordLoginText.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        getCodeButton.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        forgetPasswordText.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        codeLoginText.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        switchToCodeTab.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        switchToPasswordTab.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        phoneInput.setHint(isCodeLogin ? R.string.isphone_number : R.string.dianhuahaoma);
        passwordToggleIcon.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        passwordInput.setHint(isCodeLogin ? R.string.isverification_code : R.string.input_password);
        passwordInput.setInputType(isCodeLogin ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Both fields are cleared on every switch, so text typed in one mode is never left in the
        // field used by the other mode; focus then returns to the phone field.
        passwordInput.setText("");
        phoneInput.setText("");
        phoneInput.requestFocus();
    }

    /**
     * Checks the phone first, then the password or code, then the agreement box, and stops at the
     * first failure with a single toast; for example, an empty phone and an empty password show
     * only the phone message.
     */
    public final boolean checkInput() {
        String phoneNumber = phoneInput.getText().toString();
        String password = passwordInput.getText().toString();

        if (TextUtils.isEmpty(phoneNumber)) {
            AppUtils.showToast(_mActivity, getResources().getString(R.string.qtianxiedianhuahaomajingxingyanzheng));
            return false;
        } else if (TextUtils.isEmpty(password)) {
            AppUtils.showToast(_mActivity, getResources().getString(R.string.qtianxieyanzhenma));
            return false;
        } else if (!privacyCheckBox.isChecked()) {
            AppUtils.showToast(_mActivity, getResources().getString(R.string.xianxuanzhongyinsixieyi));
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        // Every click passes through AppUtils.isClickAllowed first, and a click it rejects is
        // dropped before any branch runs.
        if (!AppUtils.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_verify_code_login:
                isCodeLogin = true;
                updateLoginMode();
                break;
            case R.id.tv_password_login:
                isCodeLogin = false;
                updateLoginMode();
                break;
            case R.id.tv_get_code:
                // Requesting a code needs the agreement box checked, just as logging in does in
                // checkInput.
                if (privacyCheckBox.isChecked()) {
                    if (countDownTimer == null) {
                        // 60000 ms counted in 1000 ms steps gives a 60-second countdown bound to
                        // getCodeButton.
                        countDownTimer = new VerifyCodeTimer(60000, 1000, getContext(), getCodeButton);
                    }
                    presenter.sendSmsCode(phoneInput.getText().toString().trim());
                    // The countdown starts as soon as the request is sent, without waiting for
                    // onGetVerifyCodeSuccess or onGetVerifyCodeFailed.
                    countDownTimer.start();
                } else {
                    AppUtils.showToast(_mActivity, getResources().getString(R.string.qxyyfwxy));
                }
                break;
            case R.id.btn_login:
                if (checkInput()) {
                    // Analytics and the device profile are set up before the request; the loading
                    // dialog shown next is dismissed by onLoginSuccess, onLoginFailed or onError.
                    initAnalytics();
                    loadingDialog.show();
                    // The phone and the password or code are trimmed here, and the third argument
                    // is always the fixed string vivo.
                    presenter.login(phoneInput.getText().toString().trim(), passwordInput.getText().toString().trim(), "vivo");
                }
                break;
            case R.id.terms_of_service:
                Intent intent1 = new Intent(_mActivity, TextContentActivity.class);
                // The two links differ only in the text_content_key extra: service here and
                // privacy in the next case.
                intent1.putExtra("text_content_key", "service");
                startActivity(intent1);
                break;
            case R.id.privacy_policy:
                Intent intent2 = new Intent(_mActivity, TextContentActivity.class);
                intent2.putExtra("text_content_key", "privacy");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only if a code was ever requested; cancelling it stops its ticks on
        // getCodeButton once the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onError(String message) {
        AppUtils.showToast(_mActivity, message);
        // Any presenter error also ends a pending login by dismissing the loading dialog after the
        // toast.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoginSuccess(LoginBean entity) {
        // The token gets a Bearer prefix for App.bearer, so token abc123 gives "Bearer abc123",
        // while MMKV keeps the raw token under user_token_key.
        App.bearer = "Bearer " + entity.getToken();
        App.setUserBean(entity.getUser());
        MMKV.defaultMMKV().encode("user_token_key", entity.getToken());
        MobclickAgent.onEvent(_mActivity, "sign_in");
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // pop() closes this fragment only after the user and token are stored, returning to the
        // fragment below it in the stack.
        pop();
    }

    @Override
    public void onLoginFailed(String message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AppUtils.showToast(_mActivity, message);
    }

    @Override
    public void getVersionControlInfoSuccess(VersionControlBean entity) {

    }

    @Override
    public void getVersionControlInfoFailed(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void reLogin() {

    }

    @Override
    public void onGetVerifyCodeSuccess(VerifyBean entity) {
        AppUtils.showToast(_mActivity, "验证码已发送");
    }

    @Override
    public void onGetVerifyCodeFailed(String message) {
        AppUtils.showToast(_mActivity, message);
    }
}
