/*
 * Handles sign-in by phone number with either a password or an SMS code, switching the visible
 * views through codeLoginMode. Clicks go through onClick to LoginPresenter, whose results come
 * back through the LoginView callbacks. A successful login stores the token and then asks the
 * presenter for version control, and only that reply opens MainActivity. Ticking the agreement
 * box, by hand or through the sticky EventBus event, stores consent, grants JCollectionAuth and
 * runs initUmeng, which builds the device-info JSON and rebuilds the API client.
 */
package com.raltelin.kakaya.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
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

import androidx.annotation.Nullable;

import api.ApiClient;

import cn.jiguang.api.utils.JCollectionAuth;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.GsonBuilder;
import com.raltelin.kakaya.App;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseMvpActivity;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.LoginBean;
import com.raltelin.kakaya.bean.VerifyBean;
import com.raltelin.kakaya.bean.VersionControlBean;
import com.raltelin.kakaya.customeview.LoadingDialog;
import com.raltelin.kakaya.fragment.PrivacyDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.common.AppUtils;

import contract.LoginView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.presenter.LoginPresenter;

import timer.VerifyCodeTimer;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView, View.OnClickListener {
    private TextView titleText;
    private LinearLayout phoneLayout;
    private ImageView logoImage;
    private TextView passwordLoginText;
    private ImageView backImage;
    private LinearLayout passwordLayout;
    private ImageView clearImage;
    private TextView getCodeButton, forgetPasswordText;
    private Button loginButton;
    private TextView codeLoginText;
    private TextView switchToCodeText;
    private TextView switchToPasswordText;
    private CheckBox agreeCheckBox;
    private EditText phoneEdit, codeEdit;
    private TextView serviceText;
    private TextView privacyText;

    /**
     * false is password mode and true is SMS-code mode; only onClick changes it, and
     * updateLoginModeViews reads it.
     */
    private boolean codeLoginMode = false;
    /**
     * Built on the first successful code request and reused after that; onDestroy cancels it.
     */
    private VerifyCodeTimer countDownTimer;
    /**
     * Shown when a login request starts and dismissed by whichever callback ends the flow:
     * onError, onLoginFailed, the version control callbacks, or onDestroy.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Closes every other activity so this screen is left as the only one in the stack.
        ActivityUtils.finishAllActivitiesExceptNewest();
        loadingDialog = new LoadingDialog(this);
        titleText = findViewById(R.id.tv_title);
        phoneLayout = findViewById(R.id.phone_layout);
        logoImage = findViewById(R.id.logo_image);
        passwordLoginText = findViewById(R.id.password_login_text);
        backImage = findViewById(R.id.iv_login_back);
        passwordLayout = findViewById(R.id.password_layout);
        clearImage = findViewById(R.id.clear_image);
        getCodeButton = findViewById(R.id.get_code_button);
        forgetPasswordText = findViewById(R.id.forget_pwd_text);
        loginButton = findViewById(R.id.login_button);
        codeLoginText = findViewById(R.id.code_login_text);
        switchToCodeText = findViewById(R.id.switch_to_code_text);
        switchToPasswordText = findViewById(R.id.switch_to_password_text);
        agreeCheckBox = findViewById(R.id.agree_check_box);
        serviceText = findViewById(R.id.service_text);
        privacyText = findViewById(R.id.privacy_text);
        phoneEdit = findViewById(R.id.phone_edit);
        codeEdit = findViewById(R.id.code_edit);

        // The presenter is attached before the click listeners below are set, since every click
        // branch calls into it.
        presenter = new LoginPresenter();
        presenter.attachView(this);

        switchToCodeText.setOnClickListener(this);
        switchToPasswordText.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        serviceText.setOnClickListener(this);
        privacyText.setOnClickListener(this);

        // privacy_first defaults to true, so the dialog shows on the first run. The flag is
        // cleared right after show(), so the dialog does not return even if it was closed without
        // agreeing.
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv.getBoolean("privacy_first", true)){
            PrivacyDialog.newInstance().show(getSupportFragmentManager(),getClass().getSimpleName());
            mmkv.putBoolean("privacy_first", false);
        }
        // Unticking only stores false; it does not undo initUmeng or the JCollectionAuth grant
        // made by an earlier tick.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // Each tick runs initUmeng again, so UMConfigure.init and the device-info
                    // rebuild can repeat several times on one screen.
                    initUmeng();
                    mmkv.putBoolean("is_privacy_agree",true);
                    // 授权激光sdk
                    JCollectionAuth.setAuth(LoginActivity.this, true);
                }else{
                    mmkv.putBoolean("is_privacy_agree",false);
                }
            }
        });
    }

    //初始化友盟
    private void initUmeng(){
        // Starts Umeng analytics and builds the device-info JSON. If an oa_id is already cached,
        // the JSON is built at once. Otherwise the OAID is fetched asynchronously and the same
        // JSON is built in the callback, so App.systemInfo stays unchanged until it arrives.
        MMKV mmkv = MMKV.defaultMMKV();
        // 是否同意友盟隐私协议
        mmkv.putBoolean("is_privacy_agree",true);
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this,"YOUR_UMENG_APPKEY","Umeng",UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // An empty string is also the default when nothing is stored, and it sends the method down
        // the asynchronous branch.
        String oaId = mmkv.getString("oa_id","");
        if (TextUtils.isEmpty(oaId)){
            UMConfigure.getOaid(this, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid){
                    // Caching the fetched OAID makes every later call take the synchronous branch.
                    mmkv.putString("oa_id",oaid);
                    Map<String,String> systemInfoMap = new HashMap<>();
                    systemInfoMap.put("brand", Build.BRAND);
                    systemInfoMap.put("ua", AppUtils.getUserAgent(getApplicationContext()));
                    systemInfoMap.put("model", Build.MODEL);
                    systemInfoMap.put("os", "Android");
                    systemInfoMap.put("os_version", Build.VERSION.RELEASE);
                    // The udid is generated once and cached under myudid, so later builds reuse
                    // the same value.
                    String udid = mmkv.getString("myudid", "");
                    if (TextUtils.isEmpty(udid)){
                        udid = AppUtils.getUdid(LoginActivity.this);
                        mmkv.putString("myudid", udid);
                    }
                    systemInfoMap.put("udid", udid);
                    systemInfoMap.put("oa_id", oaid);
                    PackageManager packageManager = getPackageManager();
                    try {
                        // Only versionCode is read; if the lookup throws, the map simply has no
                        // version key.
                        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(),PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
                        systemInfoMap.put("version",String.valueOf(packageInfo.versionCode));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    String systemInfo = gsonBuilder.create().toJson(systemInfoMap);
                    // The JSON goes both to MMKV and to App.systemInfo, and both writes happen
                    // before the client reset that follows.
                    mmkv.putString("SYSTEM_INFO_KEY", systemInfo);
                    App.systemInfo = systemInfo;
                    // 重建client
                    ApiClient.getInstance().resetClient();
                }
            });
        }else{
            // This is the same map the callback builds, but with the cached oa_id; a field added
            // to one branch has to be added to the other.
            Map<String,String> systemInfoMap = new HashMap<>();
            systemInfoMap.put("brand", Build.BRAND);
            systemInfoMap.put("ua", AppUtils.getUserAgent(getApplicationContext()));
            systemInfoMap.put("model", Build.MODEL);
            systemInfoMap.put("os", "Android");
            systemInfoMap.put("os_version", Build.VERSION.RELEASE);
            String udid = mmkv.getString("myudid", "");
            if (TextUtils.isEmpty(udid)){
                udid = AppUtils.getUdid(this);
                mmkv.putString("myudid", udid);
            }
            systemInfoMap.put("udid", udid);
            systemInfoMap.put("oa_id", oaId);
            PackageManager packageManager = getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(),PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
                systemInfoMap.put("version",String.valueOf(packageInfo.versionCode));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            GsonBuilder gsonBuilder = new GsonBuilder();
            String systemInfo = gsonBuilder.create().toJson(systemInfoMap);
            mmkv.putString("SYSTEM_INFO_KEY", systemInfo);
            App.systemInfo = systemInfo;
            // 重建client
            ApiClient.getInstance().resetClient();
        }
    }


    /**
     * Applies codeLoginMode to the form. Code mode shows the get-code button, the clear icon and a
     * code hint with plain-text input. Password mode shows the forgot-password link and masks the
     * second field.
     */
    private void updateLoginModeViews(){
        passwordLoginText.setVisibility(codeLoginMode ? View.GONE : View.VISIBLE);
        getCodeButton.setVisibility(codeLoginMode ? View.VISIBLE : View.GONE);
        forgetPasswordText.setVisibility(codeLoginMode ? View.GONE : View.VISIBLE);
        codeLoginText.setVisibility(codeLoginMode ? View.VISIBLE : View.GONE);
        switchToCodeText.setVisibility(codeLoginMode ? View.GONE : View.VISIBLE);
        switchToPasswordText.setVisibility(codeLoginMode ? View.VISIBLE : View.GONE);
        phoneEdit.setHint(codeLoginMode ? R.string.input_phone_hint : R.string.login_hint);
        clearImage.setVisibility(codeLoginMode ? View.VISIBLE : View.GONE);
        codeEdit.setHint(codeLoginMode ? R.string.verify_code_hint : R.string.input_password_hint);
        codeEdit.setInputType(
                codeLoginMode ?
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT  // 明文显示
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT  // 隐藏密码

        );
        // 清空输入框内容
        codeEdit.setText("");
        // Both fields are emptied on every switch, so text typed in one mode never carries into
        // the other.
        phoneEdit.setText("");
        // 获取焦点
        phoneEdit.requestFocus();
    }

    /**
     * Checks the phone first, then the code or password, then the agreement box; it toasts the
     * first failure and returns false. The text is not trimmed here, so "  " passes the empty
     * check, while the values sent to the presenter are trimmed.
     */
    private boolean checkInput(){
        String phoneText = phoneEdit.getText().toString();
        String codeText = codeEdit.getText().toString();
        if (TextUtils.isEmpty(phoneText)){
            AppUtils.showToast(this,getResources().getString(R.string.login_phone_empty));
            return false;
        }
        if (TextUtils.isEmpty(codeText)){
            AppUtils.showToast(this,getResources().getString(R.string.verify_code_check));
            return false;
        }
        if (!agreeCheckBox.isChecked()){
            AppUtils.showToast(this, getResources().getString(R.string.check_agree));
            return false;
        }
        return true;
    }

    /**
     * Left empty: loading is shown and hidden through loadingDialog directly.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Shows a fixed network-error toast whatever message is passed, and closes the dialog so the
     * form can be used again.
     */
    @Override
    public void onError(String message) {
        AppUtils.showToast(this, "网络异常");
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void reLogin() {

    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        // The token is kept in memory with a "Bearer " prefix, so token abc becomes "Bearer abc".
        // It is stored bare under user_token_key.
        App.bearer = "Bearer "+loginBean.getToken();
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("user_token_key", loginBean.getToken());
        MobclickAgent.onEvent(this,"sign_in");
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(),0);
            int currentVersionCode = packageInfo.versionCode;
            // The loading dialog stays up through this second request. It is dismissed only by the
            // version control callbacks, or here if the package lookup fails, in which case no
            // screen change follows.
            presenter.versionControl(String.valueOf(currentVersionCode));
        } catch (PackageManager.NameNotFoundException e) {
            if (loadingDialog != null) loadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginFailed(String message) {
        if (loadingDialog != null) loadingDialog.dismiss();
        AppUtils.showToast(this, message);
    }

    @Override
    public void onGetVerifyCodeSuccess(VerifyBean verifyBean) {
        AppUtils.showToast(this,"验证码已发送");
        if (countDownTimer == null) {
            // Only one timer is ever built; later successful sends call start() on that same
            // object.
            countDownTimer = new VerifyCodeTimer(60000, 1000,this,getCodeButton);
        }
        countDownTimer.start();
    }

    @Override
    public void onGetVerifyCodeFailed(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void getVersionControlInfoSuccess(VersionControlBean akdVersionControlBean) {
        MMKV mmkv = MMKV.defaultMMKV();
        // page is written only when present, so a null in the reply keeps any page_style stored
        // earlier.
        if (akdVersionControlBean.getPage() != null) {
            mmkv.putInt("page_style",  akdVersionControlBean.getPage());
        }
        if (loadingDialog != null) loadingDialog.dismiss();
        // Navigation happens only here, after version control succeeds;
        // getVersionControlInfoFailed just closes the dialog and leaves the user on this screen.
        startActivity(new Intent(LoginActivity.this,MainActivity.class));
        finish();
    }

    @Override
    public void getVersionControlInfoFailed(String message) {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Clicks that AppUtils.isClickAllowed rejects are dropped before any branch runs, mode
        // switches included.
        if (!AppUtils.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.login_button: {
                if (checkInput()){
                    // The dialog appears only after checkInput passes. The trimmed phone and code
                    // or password go to the presenter together with the fixed third argument.
                    loadingDialog.show();
                    presenter.login(
                            phoneEdit.getText().toString().trim(),
                            codeEdit.getText().toString().trim(),
                            "vivo"
                    );
                }
            }
            break;
            case R.id.get_code_button:
            {
                // Requesting a code needs only the agreement; the phone number is sent trimmed
                // with no check here, so it may be empty.
                if (!agreeCheckBox.isChecked()){
                    AppUtils.showToast(this, getResources().getString(R.string.check_agree));
                    return;
                }
                presenter.sendSmsCode(phoneEdit.getText().toString().trim());
            }
            break;
            case R.id.switch_to_code_text:
            {
                // The flag is set before the refresh because updateLoginModeViews reads it.
                codeLoginMode = true;
                updateLoginModeViews();
            }
            break;
            case R.id.switch_to_password_text:
            {
                codeLoginMode = false;
                updateLoginModeViews();
            }
            break;
            case R.id.service_text:
            {
                // Both links open TextContentActivity and choose the text through
                // text_content_key, as "service" or "privacy".
                Intent intent = new Intent(this,TextContentActivity.class);
                intent.putExtra("text_content_key","service");
                startActivity(intent);
            }
            break;
            case R.id.privacy_text:
            {
                Intent intent = new Intent(this,TextContentActivity.class);
                intent.putExtra("text_content_key","privacy");
                startActivity(intent);
            }
            break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the countdown and dismissing the dialog stops either one from touching views
        // of the destroyed activity.
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (loadingDialog != null)
            loadingDialog.dismiss();

    }

    /**
     * Because the subscription is sticky, the last EventMessage posted before registration is also
     * delivered here. 2024 is the privacy dialog's agree: it ticks the agreement box.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventMessage eventMessage) {
        // setChecked(true) fires the listener from initView only when the box was unchecked, so
        // agreeing in the dialog also stores consent and runs initUmeng.
        if (eventMessage.getType() == 2024) agreeCheckBox.setChecked(true);
    }

}
