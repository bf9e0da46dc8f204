/*
 * Builds permission arrays for location, storage and camera use, and checks or requests them for
 * an Activity. checkAndRequestPermissions asks only for the missing ones under request code 12, so
 * the caller handles the answer in the Activity's permission-result callback with that code.
 */
package app.common;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * 检查指定权限状态,true表示全部校验通过,否则重新请求权限弹框
     */
    public static boolean checkAndRequestPermissions(Activity activity, String... permissions) {
        // Only denied permissions are collected; with no arguments the loop never runs and the
        // method returns true without a prompt.
        List<String> permissionsToRequest = new ArrayList<>();
        //只要有一个校验不通过，则需要请求权限弹框
        boolean allGranted = true;
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(activity, permission) != PermissionChecker.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
                allGranted = false;
            }
        }
        if (!allGranted)
            requestPermissions(activity, 12, permissionsToRequest.toArray(new String[permissionsToRequest.size()]));
        return allGranted;
    }

    /**
     * 获取系统定位权限
     */
    public static String[] getLocationPermissions(){
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /**
     *
     * @return 返回手机存储权限，needCamera为true时另含相机权限
     */
    public static String[] getStoragePermissions(boolean needCamera) {
        if (needCamera)
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     *
     * @return 为true时返回相机权限，否则返回手机存储权限
     */
    public static String[] getMediaPermissions(boolean isLivePrepare) {
        // True yields only the camera permission, with no storage entries.
        if (isLivePrepare)
            return new String[]{Manifest.permission.CAMERA};
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }


    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

}
