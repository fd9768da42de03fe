/*
 * Base activity that asks for the runtime permissions in requiredPermissions each time it resumes,
 * but only while checking is still on and only when both the device and the app's target SDK are
 * at level 23 or higher. checkPermissions passes getRequiredPermissions to
 * requestMissingPermissions. That method drops the permissions already granted and calls
 * requestPermissions through reflection with request code 0. If the result for that code contains
 * any denial, a dialog offers to close the page or open the app's settings screen, and
 * checkOnResume is turned off so later resumes stop asking.
 */
package com.telnodex.sny.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;

import com.telnodex.arch.QMUIActivity;
import com.telnodex.sny.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class CheckPermissionsActivity extends QMUIActivity {

    /**
     * Default list of permissions; checkPermissions reads it through getRequiredPermissions, so a
     * subclass can replace the array or override that getter.
     */
    protected String[] requiredPermissions = new String[]{
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.DISABLE_KEYGUARD,
            Manifest.permission.WAKE_LOCK,
    };

    /**
     * Tag for the request; onRequestPermissionsResult compares against it so results of other
     * requests are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Starts true and is set to false only after a denied result, so the request is not repeated
     * on every resume once the dialog is up; nothing in this class sets it back to true.
     */
    private boolean checkOnResume = true;

    private void requestMissingPermissions(String... requiredPermissions) {
        try {
            // Repeats the guard from checkPermissions; runtime requests apply only from API 23 and
            // only to apps targeting 23 or higher.
            if (Build.VERSION.SDK_INT >= 23 &&
                    this.getApplicationInfo().targetSdkVersion >= 23) {
                List<String> permissions = getPermissionsToRequest(requiredPermissions);
                // An empty list means nothing is missing, so no system prompt appears.
                if (permissions != null && permissions.size() > 0) {
                    // 请求权限
                    Method requestPermissionsMethod = this.getClass().getMethod("requestPermissions", String[].class, int.class);
                    String[] ps = permissions.toArray(new String[permissions.size()]);
                    requestPermissionsMethod.invoke(this, ps, PERMISSION_REQUEST_CODE);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the permissions that still need asking. One is skipped only when it is granted and
     * shouldShowRequestPermissionRationale is false; for example, CAMERA granted with no rationale
     * is left out, while CAMERA denied is added. Below API 23 the list is empty, and if a
     * reflective call throws, the items collected so far are returned.
     */
    private List<String> getPermissionsToRequest(String[] requiredPermissions) {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23 &&
                this.getApplicationInfo().targetSdkVersion >= 23) {
            try {
                for (String permission : requiredPermissions) {
                    // Both methods are looked up again on every pass of the loop.
                    Method checkSelfPermissionMethod = this.getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = this.getClass().getMethod("shouldShowRequestPermissionRationale", String.class);
                    // 权限是否已经授权 GRANTED---授权  DENIED---拒绝
                    if ((Integer) checkSelfPermissionMethod.invoke(this, permission) == PackageManager.PERMISSION_GRANTED
                            && !(Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, permission)) {
                        // 检查权限 已经获得授权
                        continue;
                    }
                    permissions.add(permission);
                }
            } catch (Throwable ignored) {
            }
        }
        return permissions;
    }

    /**
     * 显示提示框
     */
    private void showPermissionDeniedDialog() {
        // setCancelable(false) means back or an outside touch cannot dismiss it, so the user must
        // choose cancel, which finishes the page, or settings.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);

        // 拒绝, 关闭当前页面
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> finish());

        builder.setPositiveButton(R.string.setting,
                (dialog, which) -> openAppSettings());

        builder.setCancelable(false);

        builder.show();
    }

    private void openAppSettings() {
        // Opens the system details screen for this package, where the user can grant the denied
        // permissions by hand; the package: URI selects the app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        startActivity(intent);
    }

    //获取子类实际需申请的权限
    public String[] getRequiredPermissions() {
        return requiredPermissions;
    }

    public boolean isCheckOnResume() {
        return checkOnResume;
    }

    /**
     * Public, so a subclass can call it directly to ask again after checkOnResume has been turned
     * off.
     */
    public void checkPermissions() {
        if (Build.VERSION.SDK_INT >= 23
                && getApplicationInfo().targetSdkVersion >= 23) {
            requestMissingPermissions(getRequiredPermissions());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and consumes the event, so the superclass never sees
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result for another request code is ignored; an all-granted result shows nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && !allGranted(grantResults)) {
            showPermissionDeniedDialog();
            checkOnResume = false;
        }
    }

    /**
     * Returns true for an empty array, which the platform delivers when a request is interrupted,
     * so no dialog is shown in that case.
     */
    private boolean allGranted(int[] grantResults) {
        for (int grantResult : grantResults)
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the settings screen, until a denial
        // turns checking off.
        if (isCheckOnResume()) {
            checkPermissions();
        }
    }
}
