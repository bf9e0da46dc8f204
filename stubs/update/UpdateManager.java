/* Stand-in for the app-update dialog library (update.UpdateManager): when the server's version
 * code is above the installed one, shows a dialog with the new version, its size and log, whose
 * update button opens the APK's download URL in the browser; a forced update cannot be dismissed. */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One update offer, built by {@link Builder} and shown by {@link #download()}.
 */
public class UpdateManager {
    private final Builder builder;

    private UpdateManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * Shows the offer if apkVersionCode is newer than the installed version; the update button
     * hands apkUrl to the browser, which downloads the APK.
     */
    public void download() {
        final Activity activity = builder.activity;
        int installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (builder.apkVersionCode <= installed) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setImageResource(builder.dialogImage);
        content.addView(image);
        TextView text = new TextView(activity);
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding / 2, padding, 0);
        text.setText("新版本大小：" + builder.apkSize + "\n\n" + builder.updateLog);
        content.addView(text);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                .setIcon(builder.smallIcon)
                .setTitle("发现新版本 " + builder.apkVersionName)
                .setView(content)
                .setCancelable(!builder.forcedUpgrade)
                .setPositiveButton("立即更新", null);
        if (!builder.forcedUpgrade) {
            dialogBuilder.setNegativeButton("以后再说", null);
        }
        final AlertDialog dialog = dialogBuilder.show();
        Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        update.setBackgroundColor(builder.buttonColor);
        update.setTextColor(builder.buttonTextColor);
        // Set here rather than through setPositiveButton, so that a forced offer stays open.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.apkUrl)));
                if (!builder.forcedUpgrade) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Collects the offer's fields.
     */
    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private int smallIcon;
        private int apkVersionCode;
        private String apkVersionName;
        private String apkSize;
        private String updateLog;
        private int dialogImage;
        private int buttonColor;
        private int buttonTextColor;
        private boolean forcedUpgrade;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        /** The browser names the downloaded file itself, so the name is not needed. */
        public Builder setApkName(String apkName) {
            return this;
        }

        public Builder setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setApkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder setApkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder setApkSize(String apkSize) {
            this.apkSize = apkSize;
            return this;
        }

        public Builder setUpdateLog(String updateLog) {
            this.updateLog = updateLog;
            return this;
        }

        public Builder setDialogImage(int dialogImage) {
            this.dialogImage = dialogImage;
            return this;
        }

        public Builder setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public Builder setButtonTextColor(int buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
            return this;
        }

        public Builder setForcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
