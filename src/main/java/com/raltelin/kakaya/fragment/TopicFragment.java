/*
 * Hosts a two-pane topic menu, with a MenuListFragment on the left and a ContentFragment beside
 * it. On first creation initView builds the menu from the topic_lists string array and shows the
 * content for its first entry. Because it first checks for an existing MenuListFragment child,
 * fragments that are already attached are not loaded a second time. switchContentFragment lets
 * callers swap the displayed content, and back presses show a toast and fall through to default
 * handling.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class TopicFragment extends BaseMvpFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_menu;
    }

    public static TopicFragment newInstance() {
        Bundle args = new Bundle();
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        MenuListFragment menuListFragment = findChildFragment(MenuListFragment.class);
        // The fragments are only loaded when no MenuListFragment child exists yet. This avoids
        // stacking a second set on top of children that are already attached.
        if (menuListFragment == null) {
            // The string array is copied into an ArrayList for MenuListFragment.newInstance. The
            // following get(0) requires the array to have at least one entry.
            ArrayList<String> menuNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.topic_lists)));
            loadRootFragment(R.id.fl_left_menu, MenuListFragment.newInstance(menuNames));
            // 默认显示第一页
            loadRootFragment(R.id.fl_left_content, ContentFragment.newInstance(menuNames.get(0)),false,false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public boolean onBackPressedSupport() {
        // After the toast, returning false lets the default back handling run.
        Toast.makeText(_mActivity, "onBackPressedSupport-->return false, ", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void reLogin() {
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    public void getMenuListSuccess(){

    }

    public void switchContentFragment(ContentFragment fragment) {
        ContentFragment firstFragment = findChildFragment(ContentFragment.class);
        // If no ContentFragment child is present, the request to switch is silently ignored.
        if (firstFragment != null) {
            firstFragment.replaceFragment(fragment, false);
        }
    }

}
