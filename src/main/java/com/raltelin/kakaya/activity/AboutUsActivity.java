/*
 * Shows the about screen: a top bar padded below the status bar, a back arrow that closes the
 * activity, a fixed title and the installed app's version name. getLayoutId names the layout, and
 * initView binds every view and fills it in one pass.
 */
package com.raltelin.kakaya.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private TextView versionText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back_image);
        titleText = findViewById(R.id.title_text);
        versionText = findViewById(R.id.version_text);

        // The top bar is padded by the status bar height so its content sits below the status bar
        // rather than under it.
        int statusHeight = BarUtils.getStatusBarHeight();
        View topbar = findViewById(R.id.topbar);
        topbar.setPadding(0, statusHeight, 0, 0);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(),0);
            String version = info.versionName;
            // The label is "V", then the versionName, then 版; if the package lookup throws, the
            // text keeps whatever the layout set.
            versionText.setText("V"+version+"版");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        titleText.setText("关于我们");
    }



}
