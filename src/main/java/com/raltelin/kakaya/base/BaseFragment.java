/*
 * Base class for ordinary screens. It inflates getLayoutId without attaching to the container,
 * lets initView bind the widgets, and returns the plain root. onCreate sets a dark status-bar
 * font. Back presses turn into a two-press exit tracked by lastBackPressTime.
 */
package com.raltelin.kakaya.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.raltelin.kakaya.R;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    /**
     * Time in milliseconds of the last back press that only showed the tip; 0 means there has been
     * no press yet.
     */
    public long lastBackPressTime = 0L;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //填充视图
        View rootView = inflater.inflate(getLayoutId(), container, false);
        //初始化控件
        initView(rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();
    }

    //两秒内再次按返回键则退出
    @Override
    public boolean onBackPressedSupport() {
        // Example: a first press at 10000 ms stores 10000 and shows the tip. A press at 11500 is
        // 1500 ms later, which is under 2000, so the activity finishes. A press at 12500 would
        // instead store the new time and show the tip again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            _mActivity.finish();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(_mActivity, R.string.exit_tip, Toast.LENGTH_SHORT).show();
        }
        // Returns true on both paths, so the press is always reported as handled to Fragmentation.
        return true;
    }
}
