/*
 * Feedback screen where the user types a comment and can attach a photo taken with the camera or
 * picked from the album, then submits the text through AdvicePresenter. Tapping the photo opens a
 * bottom dialog. If the media permissions are already held, the chosen EasyPhotos picker starts at
 * once. Otherwise the choice is kept in pendingSourceType and pendingRequestCode, and
 * onRequestPermissionsResult calls startPhotoPicker to resume it. The picked image comes back as a
 * sticky EventPhoto and is shown in photoView with Glide. Presenter callbacks show a toast and, on
 * success, pop this fragment.
 */
package com.raltelin.kakaya.fragment;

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
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.AdviceResponseBean;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.EventPhoto;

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
 * Implements AdviceView so the presenter can report the submit result and login expiry back to
 * this screen.
 */
public class SubmitAdviceFragment extends BaseBackMvpFragment<AdvicePresenter> implements AdviceView {
    public ImageView backButton;
    public TextView titleView;
    public EditText adviceEdit;
    public ImageView photoView;
    public Button submitButton;

    // 用于权限回调后续处理
    public int pendingRequestCode = -1;
    /**
     * -1 means no choice is waiting; in startPhotoPicker any value other than -1 or 0 takes the
     * album branch.
     */
    public int pendingSourceType = -1; // 0:拍照,1:相册

    @Override
    public void initView(View view) {
        backButton = view.findViewById(R.id.backButton);
        titleView = view.findViewById(R.id.titleView);
        adviceEdit = view.findViewById(R.id.adviceEdit);
        photoView = view.findViewById(R.id.photoView);
        submitButton = view.findViewById(R.id.submitButton);

        bindBackButton(backButton);
        titleView.setText("意见反馈");

        // 选择照片点击事件
        photoView.setOnClickListener(v -> {
            // 2001 is the same number onEventPhoto checks before showing the returned photo.
            showSelectDialog(2001);
        });

        // The presenter is created and attached on every initView, before the submit listener that
        // uses it can fire.
        presenter = new AdvicePresenter();
        presenter.attachView(this);
        submitButton.setOnClickListener(v -> {
            // Trimming means input made only of spaces is treated as empty and rejected with a
            // toast.
            String advice = adviceEdit.getText().toString().trim();
            if (TextUtils.isEmpty(advice)) {
                AppUtils.showToast(_mActivity, "请输入反馈意见！");
                return;
            }
            // Only the trimmed text is passed; photoView's image is not part of this call.
            presenter.submitAdvice(advice);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscribers are sticky, so the last posted EventMessage and EventPhoto are delivered
        // right after registering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy pairs with the register in onCreate so the bus holds no
        // reference after this fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    // 权限回调后重新拉起PhotoPicker
    public final void startPhotoPicker(int requestCode) {
        // With no pending choice there is nothing to resume, so the user is asked again.
        if (pendingSourceType == -1) {
            // 没有等待的操作，弹出选择框
            showSelectDialog(requestCode);
            return;
        }
        if (pendingSourceType == 0) {
            // 拍照
            pendingRequestCode = requestCode;
            // When the check passes, the camera starts and both pending fields reset to -1; when
            // it fails they stay set for the next permission callback.
            if (PermissionUtils.checkAndRequestPermissions(_mActivity, PermissionUtils.getMediaPermissions(true))) {
                EasyPhotos.createCamera(_mActivity, false)
                        .setFileProviderAuthority("com.raltelin.kakaya.fileprovider")
                        .start(requestCode);
                pendingRequestCode = -1;
                pendingSourceType = -1;
            }
            // 否则等待系统权限弹窗回调
        } else {
            // 相册
            pendingRequestCode = requestCode;
            // Same flow as the camera branch, but with the album permission set and the album
            // picker, whose puzzle and clean menus are turned off.
            if (PermissionUtils.checkAndRequestPermissions(_mActivity, PermissionUtils.getMediaPermissions(false))) {
                EasyPhotos.createAlbum(_mActivity, false, false, GlideImageLoader.getInstance())
                        .setFileProviderAuthority("com.raltelin.kakaya.fileprovider")
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(requestCode);
                pendingRequestCode = -1;
                pendingSourceType = -1;
            }
            // 否则等待系统权限弹窗回调
        }
    }

    // 弹窗选择拍照或相册
    public final void showSelectDialog(int requestCode) {
        // The dialog is styled and sized below so it sits at the bottom, full width and only as
        // tall as its content.
        Dialog dialog = new Dialog(_mActivity, R.style.BottomDialog);
        View contentView = View.inflate(_mActivity, R.layout.dialog_select_photo, null);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The click handlers are bound after show(); dialog.findViewById looks up views in the
        // content set above.
        dialog.show();

        // When the permission is not yet held, the request code and the source type are recorded
        // here. The picker is then reopened from onRequestPermissionsResult.
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            pendingRequestCode = requestCode;
            if (PermissionUtils.checkAndRequestPermissions(_mActivity, PermissionUtils.getMediaPermissions(true))) {
                EasyPhotos.createCamera(_mActivity, false)
                        .setFileProviderAuthority("com.raltelin.kakaya.fileprovider")
                        .start(requestCode);
                pendingRequestCode = -1;
                pendingSourceType = -1;
            } else {
                // The source type is set only when the permission is missing, so startPhotoPicker
                // knows which picker to reopen.
                pendingSourceType = 0;
            }
            // The dialog is dismissed in both cases, since a permission prompt, if any, is now
            // showing.
            dialog.dismiss();
        });

        dialog.findViewById(R.id.tv_select_photo).setOnClickListener(v -> {
            pendingRequestCode = requestCode;
            if (PermissionUtils.checkAndRequestPermissions(_mActivity, PermissionUtils.getMediaPermissions(false))) {
                EasyPhotos.createAlbum(_mActivity, false, false, GlideImageLoader.getInstance())
                        .setFileProviderAuthority("com.raltelin.kakaya.fileprovider")
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(requestCode);
                pendingRequestCode = -1;
                pendingSourceType = -1;
            } else {
                pendingSourceType = 1;
            }
            dialog.dismiss();
        });

        // Cancel only dismisses and leaves the pending fields as they were.
        dialog.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    // EventBus事件绑定
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventMessage eventMessage) {
        // Type 2018 shows a ViewFragment built with 2019 only when ServiceDetailFragment is on
        // top. Type 2019 opens this app's system settings page.
        if (eventMessage.getType() == 2018) {
            if (getTopFragment() instanceof ServiceDetailFragment) {
                ViewFragment viewFragment = ViewFragment.newInstance(2019);
                viewFragment.show(getFragmentManager(), getClass().getSimpleName());
            }
        } else if (eventMessage.getType() == 2019) {
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
        }
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onEventPhoto(EventPhoto eventPhoto) {
        //选图回调
        if (eventPhoto.getType() == 2001) {
            final ArrayList<Photo> selectedPhotos = eventPhoto.getPhotos();
            // Only the first photo in the list is loaded into photoView.
            Glide.with(_mActivity).load(selectedPhotos.get(0).path).into(photoView);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("SubmitAdviceFragment", "onRequestPermissionsResult:requestCode =" + requestCode);
        Log.d("SubmitAdviceFragment", "onRequestPermissionsResult:requestCode =" + requestCode);
        Log.d("SubmitAdviceFragment", "onRequestPermissionsResult:permissions= " + permissions);
        Log.d("SubmitAdviceFragment", "onRequestPermissionsResult:permissions= " + permissions);

        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            Log.d("SubmitAdviceFragment", "onRequestPermissionsResult:permission= " + permissions[i]);
        }
        // Only request code 12 is handled; a result with any other code does nothing past the
        // logging.
        if (requestCode == 12) {
            // Camera case: all grant results must equal PERMISSION_GRANTED. An empty grantResults
            // array leaves granted true.
            if (permissions.length == 1 && permissions[0].equals(Manifest.permission.CAMERA)) {
                boolean granted = true;
                for (int grantResult : grantResults) {
                    granted = granted && (grantResult == PackageManager.PERMISSION_GRANTED);
                }
                if (granted) {
                    // 权限通过，重新拉起相机
                    startPhotoPicker(pendingRequestCode);
                } else {
                    // 检查权限拒绝原因
                    boolean isNeverAskAgain = true;
                    for (String permission : permissions) {
                        boolean b = ActivityCompat.shouldShowRequestPermissionRationale(_mActivity, permission);
                        boolean granted1 = (ContextCompat.checkSelfPermission(_mActivity, permission) == PackageManager.PERMISSION_GRANTED);
                        isNeverAskAgain = isNeverAskAgain && (!b && !granted1);
                    }
                    if (isNeverAskAgain) {
                        ViewFragment viewFragment = ViewFragment.newInstance(2020);
                        viewFragment.show(getFragmentManager(), getClass().getSimpleName());
                    }
                }
            } else if (permissions.length == 2) {
                // The array is copied to a list only to use contains on it.
                final List<String> arrayList = new ArrayList<>();
                for (String s : permissions) {
                    arrayList.add(s);
                }
                if (arrayList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && arrayList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    boolean granted = true;
                    for (int grantResult : grantResults) {
                        granted = granted && (grantResult == PackageManager.PERMISSION_GRANTED);
                    }
                    if (granted) {
                        // 权限通过，重新拉起PhotoPicker
                        startPhotoPicker(pendingRequestCode);
                    } else {
                        // 检查权限拒绝原因
                        boolean isNeverAskAgain = false;
                        for (String permission : permissions) {
                            boolean b = ActivityCompat.shouldShowRequestPermissionRationale(_mActivity, permission);
                            boolean granted1 = (ContextCompat.checkSelfPermission(_mActivity, permission) == PackageManager.PERMISSION_GRANTED);
                            isNeverAskAgain = isNeverAskAgain || (!b && !granted1);
                        }
                        if (isNeverAskAgain) {
                            ViewFragment viewFragment = ViewFragment.newInstance(2019);
                            viewFragment.show(getFragmentManager(), getClass().getSimpleName());
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_submit_advice;
    }

    @Override
    public void reLogin() {
        // Started through ActivityUtils with no flags, so this fragment stays beneath the login
        // screen.
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    @Override
    public void showLoading() {
        
    }

    @Override
    public void hideLoading() {
        
    }

    @Override
    public void onError(String errorMsg) {
        
    }

    @Override
    public void submitAdviceSuccess(AdviceResponseBean bean) {
        AppUtils.showToast(_mActivity, "提交成功");
        // pop() runs after the toast, closing the screen only when the submit succeeded.
        pop();
    }

    @Override
    public void submitAdviceFailed(String errorMsg) {
        // The presenter's message is shown as is and the screen stays open, so the user can edit
        // the text and submit again.
        AppUtils.showToast(_mActivity, errorMsg);
    }
}
