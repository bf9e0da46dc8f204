/*
 * Fixes the setup order for activities inside onCreate: layout, then view binding, then data.
 */
package com.raltelin.kakaya.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every activity: sets the layout from getLayoutId, then calls initView and initData in
 * that order. Subclasses override whichever of the two they need.
 */
public abstract class BaseActivity extends SupportActivity {

    /**
     * The layout resource id, read once in onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Binds views. Runs right after the layout is set.
     */
    public void initView() {
    }

    /**
     * Starts loading data. Runs after initView.
     */
    public void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initView, or view lookups there would find nothing.
        setContentView(getLayoutId());
        initView();
        initData();
    }
}
