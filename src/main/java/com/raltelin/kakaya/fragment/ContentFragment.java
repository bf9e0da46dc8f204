/*
 * Shows a single text, the menu name passed to newInstance. onCreate reads it from the arguments
 * into menuName, and initView puts it into the content view. The fragment creates no presenter,
 * and reLogin opens LoginActivity.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.base.BaseMvpFragment;

public class ContentFragment extends BaseMvpFragment {
  public TextView contentText;
  public String menuName;
  private static final String ARG_MENU_NAME = "arg_menu";

  /**
   * The name is saved in the arguments under ARG_MENU_NAME.
   */
  public static ContentFragment newInstance(String menu_name){
    Bundle args = new Bundle();
    args.putString(ARG_MENU_NAME,menu_name);
    ContentFragment f = new ContentFragment();
    f.setArguments(args);
    return f;
  }

  @Override
  public void initView(View view) {
    contentText = view.findViewById(R.id.content);
    contentText.setText(menuName);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if(bundle != null){
      menuName = bundle.getString(ARG_MENU_NAME);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_view_content;
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onError(String msg) {

  }

  @Override
  public void reLogin() {
    ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
  }

  public void getTopicContentSuccess() {

  }
}
