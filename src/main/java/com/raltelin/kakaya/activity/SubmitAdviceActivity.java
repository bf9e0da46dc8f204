/*
 * Feedback screen where the user types text, optionally picks a picture, and submits the text
 * through AdvicePresenter, which reports back via submitAdviceSuccess or submitAdviceFailed. Photo
 * picking is a small state machine shared by pickPhoto, showPickDialog, onRequestPermissionsResult
 * and onEvent. pickMode remembers whether camera or album was chosen while permissions are
 * outstanding, and pendingRequestCode remembers the request code to resume with. When permissions
 * are granted later, or an EventBus event asks for a retry, pickPhoto(pendingRequestCode) launches
 * the chosen source directly instead of showing the dialog again. A picked image returns through
 * onActivityResult and is only displayed in photoView.
 */
package com.raltelin.kakaya.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseMvpActivity;
import com.raltelin.kakaya.bean.AdviceResponseBean;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.fragment.ViewFragment;

import contract.AdviceView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.huantansheng.easyphotos.EasyPhotos;
import app.presenter.AdvicePresenter;
import app.common.AppUtils;
import app.common.GlideImageLoader;
import app.common.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 意见反馈
 */
public class SubmitAdviceActivity extends BaseMvpActivity<AdvicePresenter> implements AdviceView {

    public ImageView backButton;
    public TextView titleView;
    public EditText adviceInput;
    public ImageView photoView;
    public Button submitButton;

    /**
     * A value of -1 shows the source dialog, 0 resumes with the camera, and any other value
     * resumes with the album. The dialog sets it when a permission check does not pass, and it
     * returns to -1 after a launch or a denial.
     */
    public int pickMode = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_advice;
    }

    @Override
    public void initData() {
        presenter = new AdvicePresenter();
        presenter.attachView(this);
        // Pads the root by the status bar height so the title row starts below the status bar.
        int top = BarUtils.getStatusBarHeight();
        findViewById(R.id.rl_mail_root).setPadding(0, top, 0, 0);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        adviceInput = findViewById(R.id.et_input_issue);
        photoView = findViewById(R.id.iv_issue_photo);
        submitButton = findViewById(R.id.bt_submit);

        titleView.setText("意见反馈");

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2001 is the only code onActivityResult checks, so any other code here would
                // leave the picked image undisplayed.
                pickPhoto(2001);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAdvice();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Holds the request code while a permission request is out, so a later retry can call
     * pickPhoto with it; -1 when nothing is pending.
     */
    public int pendingRequestCode = -1;

    public final void pickPhoto(int requestCode) {
        // With no remembered source, the user first chooses one from the dialog.
        if (pickMode == -1) {
            showPickDialog(requestCode);
        } else if (pickMode == 0) {
            // Stored before the check so that, if it returns false, a later retry from
            // onRequestPermissionsResult or onEvent can reuse the code.
            pendingRequestCode = requestCode;
            if (PermissionUtils.checkAndRequestPermissions(SubmitAdviceActivity.this, PermissionUtils.getStoragePermissions(true))) {
                EasyPhotos.createCamera(SubmitAdviceActivity.this, false).setFileProviderAuthority("com.raltelin.kakaya.fileprovider").start(requestCode);
                // Launching clears both fields, so the next tap on the photo shows the dialog
                // again.
                pendingRequestCode = -1;
                pickMode = -1;
            }
        } else {
            pendingRequestCode = requestCode;
            // The album path checks getMediaPermissions(false), while the camera path checks
            // getStoragePermissions(true).
            if (PermissionUtils.checkAndRequestPermissions(SubmitAdviceActivity.this, PermissionUtils.getMediaPermissions(false))) {
                EasyPhotos.createAlbum(SubmitAdviceActivity.this, false, false, GlideImageLoader.getInstance()).setFileProviderAuthority("com.raltelin.kakaya.fileprovider").setPuzzleMenu(false).setCleanMenu(false).start(requestCode);
                pendingRequestCode = -1;
                pickMode = -1;
            }
        }
    }

    public final void showPickDialog(int requestCode) {
        // Builds a bottom sheet: the window is pinned to the bottom, animated with the
        // action-sheet style, and stretched to full width with content height.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = View.inflate(this, R.layout.view_user_portrait, null);
        dialog.setContentView(inflate);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.btn_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice records the request code first; if the check fails, the choice is
                // kept in pickMode (0 camera, 1 album) so the retry skips the dialog.
                pendingRequestCode = requestCode;
                if (PermissionUtils.checkAndRequestPermissions(SubmitAdviceActivity.this, PermissionUtils.getStoragePermissions(true))) {
                    EasyPhotos.createCamera(SubmitAdviceActivity.this, false).setFileProviderAuthority("com.raltelin.kakaya.fileprovider").start(requestCode);
                    pendingRequestCode = -1;
                    pickMode = -1;
                } else {
                    pickMode = 0;
                }
                // The dialog closes whether or not the camera was launched.
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingRequestCode = requestCode;
                if (PermissionUtils.checkAndRequestPermissions(SubmitAdviceActivity.this, PermissionUtils.getMediaPermissions(false))) {
                    EasyPhotos.createAlbum(SubmitAdviceActivity.this, false, false, GlideImageLoader.getInstance()).setFileProviderAuthority("com.raltelin.kakaya.fileprovider").setPuzzleMenu(false).setCleanMenu(false).start(requestCode);
                    pendingRequestCode = -1;
                    pickMode = -1;
                } else {
                    pickMode = 1;
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    public final void submitAdvice() {
        String advice = adviceInput.getText().toString().trim();
        // The text is trimmed first, so input of only spaces shows the prompt and sends nothing.
        if (TextUtils.isEmpty(advice)) {
            AppUtils.showToast(SubmitAdviceActivity.this, "请输入反馈意见！");
            return;
        }

        // Only the text reaches the presenter; the picked photo is not part of the submission.
        presenter.submitAdvice(advice);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo request with a successful result is handled; a cancelled pick leaves the
        // previous image in place.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            ArrayList<Photo> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first returned photo is shown, loaded by its file path with Glide.
            String selectedOriginalPath = selectedPhotos.get(0).path;
            Glide.with(this).load(selectedOriginalPath).into(photoView);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy pair up, so the bus stops delivering to
        // a destroyed activity. Because onEvent is sticky, a sticky EventMessage posted earlier is
        // delivered as soon as registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs the handler on the poster's thread. Types 2020 and 2019 open this app's system
     * settings page, while 2029 and 2027 retry the pick with the remembered request code and
     * pickMode.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage.getType() == 2020) {
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
        } else if (eventMessage.getType() == 2019) {
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
        } else if (eventMessage.getType() == 2029) {
            pickPhoto(pendingRequestCode);
        } else if (eventMessage.getType() == 2027) {
            pickPhoto(pendingRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("SubmitAdviceActivity", "onRequestPermissionsResult:requestCode =" + requestCode);
        Log.d("SubmitAdviceActivity", "onRequestPermissionsResult:requestCode =" + requestCode);
        Log.d("SubmitAdviceActivity", "onRequestPermissionsResult:permissions= " + (Object[]) permissions);
        Log.d("SubmitAdviceActivity", "onRequestPermissionsResult:permissions= " + (Object[]) permissions);
        for (String p : permissions) {
            Log.d("SubmitAdviceActivity", "onRequestPermissionsResult:permission= " + p);
        }
        // Only results for request code 12 are handled, and only in three shapes: camera alone,
        // the two storage permissions, or those two plus camera. Any other shape is ignored and
        // pickMode keeps its value.
        if (requestCode == 12) {
            if (permissions.length == 1 && permissions[0].equals(Manifest.permission.CAMERA)) {
                boolean isAllPermissionGranted = true;
                // An empty grantResults array leaves this flag true, so pickPhoto runs again.
                for (int grantResult : grantResults) {
                    isAllPermissionGranted = isAllPermissionGranted && grantResult == PackageManager.PERMISSION_GRANTED;
                }
                if (isAllPermissionGranted) {
                    // Resumes the source stored in pickMode with the saved request code.
                    pickPhoto(pendingRequestCode);
                } else {

                    // On denial the remembered source is dropped, so the next tap shows the
                    // dialog.
                    pickMode = -1;
                    // A permission counts as blocked for good when it is neither granted nor
                    // eligible for a rationale. For the single camera permission this flag uses
                    // AND across the loop, so every entry must be blocked before the settings
                    // prompt appears.
                    boolean isAllPermissionDisableForever = true;
                    for (String permission : permissions) {
                        boolean isRequestAgain = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                        boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;

                        isAllPermissionDisableForever = isAllPermissionDisableForever && !isRequestAgain && !isPermissionGranted;
                    }
                    if (isAllPermissionDisableForever) ViewFragment.newInstance(2020).show(getSupportFragmentManager(), getClass().getSimpleName());
                }
            } else if (permissions.length == 2) {
                // The storage permissions are matched by membership, so their order in the array
                // does not matter.
                List<String> requestedPermissions = new ArrayList<>();
                for (String p : permissions) {
                    requestedPermissions.add(p);
                }
                if (requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    boolean isAllPermissionGranted = true;
                    for (int grantResult : grantResults) {
                        isAllPermissionGranted = isAllPermissionGranted && grantResult == PackageManager.PERMISSION_GRANTED;
                    }
                    if (isAllPermissionGranted) {
                        pickPhoto(pendingRequestCode);
                    } else {
                        pickMode = -1;
                        boolean isAnyPermissionDisableForever = false;
                        for (String permission : permissions) {
                            boolean isRequestAgain = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                            boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;

                            // && binds tighter than ||, so this reads as anyBlocked || (no
                            // rationale and not granted). For example, WRITE granted and READ
                            // blocked give false and then true, so the 2019 prompt is shown.
                            isAnyPermissionDisableForever = isAnyPermissionDisableForever || !isRequestAgain && !isPermissionGranted;
                        }
                        if (isAnyPermissionDisableForever) ViewFragment.newInstance(2019).show(getSupportFragmentManager(), getClass().getSimpleName());
                    }
                }
            } else if (permissions.length == 3) {
                List<String> requestedPermissions = new ArrayList<>();
                for (String p : permissions) {
                    requestedPermissions.add(p);
                }
                if (requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && requestedPermissions.contains(Manifest.permission.CAMERA)) {
                    boolean isAllPermissionGranted = true;
                    for (int grantResult : grantResults) {
                        isAllPermissionGranted = isAllPermissionGranted && grantResult == PackageManager.PERMISSION_GRANTED;
                    }
                    if (isAllPermissionGranted) {
                        pickPhoto(pendingRequestCode);
                    } else {
                        pickMode = -1;
                        boolean isAnyPermissionDisableForever = false;
                        for (String permission : permissions) {
                            boolean isRequestAgain = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                            boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;

                            isAnyPermissionDisableForever = isAnyPermissionDisableForever || !isRequestAgain && !isPermissionGranted;
                        }
                        // Uses the same any-blocked rule as the two-permission case, but passes
                        // 2020 like the camera-only case.
                        if (isAnyPermissionDisableForever) ViewFragment.newInstance(2020).show(getSupportFragmentManager(), getClass().getSimpleName());
                    }
                }
            }
        }
    }

    @Override
    public void reLogin() {
        // Starts LoginActivity without finishing this screen.
        ActivityUtils.startActivity(new Intent(SubmitAdviceActivity.this, LoginActivity.class));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void submitAdviceSuccess(AdviceResponseBean adviceResponseBean) {
        // On success the screen closes after the toast; on failure it stays open with the server
        // message so the user can send again.
        AppUtils.showToast(SubmitAdviceActivity.this, "提交成功");
        finish();
    }

    @Override
    public void submitAdviceFailed(String msg) {
        AppUtils.showToast(SubmitAdviceActivity.this, msg);
    }
}
