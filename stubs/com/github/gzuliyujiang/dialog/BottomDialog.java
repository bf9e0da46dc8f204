/* Stand-in for AndroidPicker's dialog base (com.github.gzuliyujiang.dialog.BottomDialog): a dialog
   at the bottom of the screen whose subclass builds the content (createContentView), finds its
   views (initView, at construction) and loads its data (initData, when first shown). */
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

public abstract class BottomDialog extends Dialog {

    protected Activity activity;
    protected View contentView;

    public BottomDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = createContentView();
        setContentView(contentView);
        initView();
    }

    @NonNull
    protected abstract View createContentView();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initData();
    }
}
