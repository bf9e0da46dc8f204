/*
 * Runs the first-launch guide: three images in a banner that neither auto-loops nor responds to
 * swipes, so only the next button moves it. currentPage mirrors the banner position. On the last
 * image the button stores is_first_open_key as false and opens the login screen in place of this
 * one.
 */
package com.raltelin.kakaya.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.raltelin.kakaya.R;

import com.raltelin.kakaya.adapter.GuideBannerAdapter;
import com.raltelin.kakaya.base.BaseActivity;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity{
    private Banner banner;
    private CircleIndicator indicator;
    private Button nextButton;
    /**
     * Index of the shown image, 0 to 2; with swipes disabled this field is the only record of
     * where the banner is.
     */
    private int currentPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        banner = findViewById(R.id.banner);
        indicator = findViewById(R.id.bottomIndex);
        nextButton = findViewById(R.id.btn_next);
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.guide_one);
        list.add(R.mipmap.guide_two);
        list.add(R.mipmap.guide_three);
        GuideBannerAdapter mAdapter = new GuideBannerAdapter(list);
        banner.setAdapter(mAdapter).setIndicator(indicator,false);
        banner.isAutoLoop(false);
        //禁止滑动
        banner.setUserInputEnabled(false);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isClickAllowed()){
                    return;
                }

                // 2 is the last index of the three-image list. Trace: the first click goes 0→1,
                // the second goes 1→2 and relabels the button, and the third leaves. Adding an
                // image means changing both checks for 2.
                if (currentPage == 2){
                    MMKV mmkv = MMKV.defaultMMKV();
                    // The flag is written before the screen is left, so it is already stored when
                    // LoginActivity starts.
                    mmkv.putBoolean("is_first_open_key", false);
                    Intent intent = new Intent(GuideActivity.this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    currentPage += 1;
                    banner.setCurrentItem(currentPage);
                    if (currentPage == 2){
                        nextButton.setText("立即体验");
                    }
                }
            }
        });
    }
}
