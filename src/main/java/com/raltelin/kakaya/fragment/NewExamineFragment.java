/*
 * Shows the fragment_examine_new page; its back and submit buttons both simply pop this fragment,
 * and nothing on the page is read or sent. initView binds the views, pads the root below the
 * status bar and wires the two buttons.
 */
package com.raltelin.kakaya.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseBackFragment;

public  class NewExamineFragment extends BaseBackFragment {
    public ConstraintLayout rootLayout;
    public ImageView backButton;
    public TextView titleText;
    public LinearLayout contentLayout;
    public Button submitButton;
    /**
     * Factory that attaches an empty arguments bundle, so getArguments() is non-null.
     */
    public static NewExamineFragment newInstance() {

        Bundle args = new Bundle();
        NewExamineFragment fragment = new NewExamineFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView(View view) {
        rootLayout = view.findViewById(R.id.cl_root);
        backButton = view.findViewById(R.id.backButton);
        titleText = view.findViewById(R.id.titleText);
        contentLayout = view.findViewById(R.id.contentLayout);
        submitButton = view.findViewById(R.id.submitButton);
        // The top padding equals the status bar height, so with a 24 px bar the content starts 24
        // px down instead of under the bar.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        rootLayout.setPadding(0,statusBarHeight,0,0);
        // 设置点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 返回上个页面
                pop();
            }
        });
        // Submit collects nothing from contentLayout; it pops exactly like the back button.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 同样返回上个页面
                pop();
            }
        });

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_examine_new;
    }


}
