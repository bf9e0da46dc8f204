/*
 * Inflates the lease-rules layout and sets up nothing else: newInstance attaches an empty argument
 * Bundle, and initView leaves the inflated view as it is.
 */
package com.raltelin.kakaya.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseFragment;

public class LeaseRulesFragment extends BaseFragment {


    public static Fragment newInstance(String content) {

        Bundle args = new Bundle();

        Fragment fragment = new LeaseRulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lease_rules;
    }

    @Override
    public void initView(View view) {

    }
}
