/*
 * Hosts MainFragment in fl_container with horizontal transitions, and turns system callbacks into
 * EventBus posts for the fragments. A picked-photo result becomes an EventPhoto. Permission
 * results for request 12 are sorted by which permissions were asked for: location, the storage
 * read/write pair, or camera. Each case posts a granted event, or a settings-prompt event when a
 * refusal leaves no rationale to show. A restored instance state relaunches the whole app instead
 * of rebuilding this screen.
 */
package com.raltelin.kakaya.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseActivity;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.EventPhoto;
import com.raltelin.kakaya.fragment.MainFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends  BaseActivity{

    private static final String TAG = "MainActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        Log.d(TAG, "initView: ");
        // Loading only when no MainFragment is found avoids stacking a second copy on one the
        // fragment manager already restored.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }

    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated from saved state; rather than
        // restore it, the app is relaunched from scratch.
        if (savedInstanceState != null) {
            AppUtils.relaunchApp();
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult:requestCode "+requestCode+ "---------resultcode ="+resultCode);
            // Only request 2001 with RESULT_OK is handled. The list under keyOfEasyPhotosResult is
            // forwarded unchanged in an EventPhoto tagged 2001, and all other results are ignored.
            if (requestCode == 2001 && resultCode == RESULT_OK) {
                    ArrayList photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    EventPhoto eventPhoto = new EventPhoto(2001, photos);
                    EventBus.getDefault().post(eventPhoto);
            }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult:requestCode ="+requestCode);
        Log.d(TAG, "onRequestPermissionsResult:permissions= "+permissions);
        Log.d(TAG, "onRequestPermissionsResult:permissions= "+permissions);
        for (String permission:permissions) {
            Log.d(TAG, "onRequestPermissionsResult:permission= "+permission);
        }
        // Only request 12 is handled; other codes reach only the logging above. The branch depends
        // on the permissions array: a two-item array must hold both storage permissions, and any
        // single permission other than location or camera is ignored.
        if (requestCode == 12){
            if (permissions.length == 1 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)){
                boolean isAllGranted = true;
                // The AND over grantResults stays true only if every result is granted. An empty
                // array, which Android delivers when the request is interrupted, also leaves it
                // true.
                for (int grantResult : grantResults) {
                    isAllGranted = isAllGranted && grantResult == PackageManager.PERMISSION_GRANTED;
                }
                if (isAllGranted) {
                    EventMessage eventMessage = new EventMessage(2014,"同意定位权限");
                    EventBus.getDefault().post(eventMessage);
                }else{
                    // After a refusal, a false rationale flag while the permission is still not
                    // held means the system will no longer show the request dialog, so event 2015
                    // asks for the settings prompt. With a single permission, the loop's one pass
                    // decides the result.
                    boolean rationale = true;
                    boolean hasPermission = true;
                    for (String permission : permissions) {
                        rationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                        hasPermission = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                        rationale = !rationale && !hasPermission;
                    }
                    if (rationale) {
                        EventMessage eventMessage = new EventMessage(2015,"弹窗提示用户去设置打开权限");
                        EventBus.getDefault().post(eventMessage);
                    }
                }
            }else if(permissions.length == 2){
                // Copying into a list lets both storage permissions be matched in either order.
                List<String> strings = new ArrayList<>();
                for (String permission : permissions) {
                    strings.add(permission);
                }
                if (strings.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && strings.contains(Manifest.permission.READ_EXTERNAL_STORAGE)){
                    boolean isAllGranted = true;
                    for (int grantResult : grantResults) {
                        isAllGranted = isAllGranted && grantResult == PackageManager.PERMISSION_GRANTED;
                    }
                    if (isAllGranted) {
                        EventMessage eventMessage = new EventMessage(2017,"同意存储权限");
                        EventBus.getDefault().post(eventMessage);
                    }else {
                        // Any one of the pair refused for good (read may be granted alone) needs the settings.
                        boolean rationale = true;
                        boolean hasPermission = true;
                        boolean deniedForGood = false;
                        for (String permission : permissions) {
                            rationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                            hasPermission = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                            rationale = !rationale && !hasPermission;
                            // Example: if read is granted and write is refused for good, the
                            // passes give false and true in whichever order they come.
                            // deniedForGood ends true, and 2018 is posted.
                            deniedForGood = deniedForGood || rationale;
                        }
                        if (deniedForGood) {
                            EventMessage eventMessage = new EventMessage(2018,"弹窗提示用户去设置打开权限");
                            EventBus.getDefault().post(eventMessage);
                        }
                    }
                }

            }else if (permissions.length == 1 && permissions[0].equals(Manifest.permission.CAMERA)){
                // Camera follows the location case: it posts 2023 when granted and the same 2015
                // settings event when refused for good.
                boolean isAllGranted = true;
                for (int grantResult : grantResults) {
                    isAllGranted = isAllGranted && grantResult == PackageManager.PERMISSION_GRANTED;
                }
                if (isAllGranted) {
                    EventMessage eventMessage = new EventMessage(2023,"同意相机权限");
                    EventBus.getDefault().post(eventMessage);
                }else {
                    boolean rationale = true;
                    boolean hasPermission = true;
                    for (String permission : permissions) {
                        rationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                        hasPermission = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                        rationale = !rationale && !hasPermission;
                    }
                    if (rationale) {
                        EventMessage eventMessage = new EventMessage(2015,"弹窗提示用户去设置打开权限");
                        EventBus.getDefault().post(eventMessage);
                    }
                }
            }
        }

    }

}
