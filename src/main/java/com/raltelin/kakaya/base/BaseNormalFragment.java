/*
 * Plain fragment base without the status-bar setup or back-press handling of BaseFragment. It
 * inflates getLayoutId without attaching to the container, passes the root to initView, and
 * returns the root unchanged.
 */
package com.raltelin.kakaya.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseNormalFragment extends SupportFragment {
    public abstract int getLayoutId();

    public abstract void initView(View rootView);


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
    }

}
