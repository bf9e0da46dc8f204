/*
 * Hosts the main screen: a bottom bar whose tabs show and hide child fragments in one container.
 * The MMKV key page_style, default 1, picks the layout: the value 1 gives four tabs and four
 * children, and any other value gives two of each. initView builds the tabs and onActivityCreated
 * builds the fragments array from the same key, so tab positions index the array. On creation the
 * UserPresenter is asked for user info and face style and to report activity; later, EventBus
 * messages or a fragment result switch tabs or refresh user info.
 */
package com.raltelin.kakaya.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.raltelin.kakaya.App;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.FaceStyleBean;
import com.raltelin.kakaya.bean.UserInfoBean;
import com.raltelin.kakaya.customeview.BottomBar;
import com.raltelin.kakaya.customeview.BottomBarTab;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.TabReselectedEvent;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.ThreadMode;

import contract.UserView;

import app.presenter.UserPresenter;

/**
 * 主界面:默认显示首页
 */

public class MainFragment extends BaseMvpFragment<UserPresenter> implements UserView {
    /**
     * Indexes into fragments and tab positions; THIRD and FOURTH exist only in the four-tab
     * layout.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    /**
     * Filled in onActivityCreated, either with new instances or with children found again; its
     * length matches the tab count.
     */
    public SupportFragment[] fragments;
    public BottomBar bottomBar;
    public boolean hasLoaded = false;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initView(View view) {
        presenter = new UserPresenter();
        presenter.attachView(this);
        presenter.userInfo();
        bottomBar = view.findViewById(R.id.bottomBar);

        // This check must stay in step with the same check in onActivityCreated, or a tab position
        // could index past the end of the fragments array.
        if (1 == MMKV.defaultMMKV().getInt("page_style", 1)) {
            bottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.tab_home_selected, R.drawable.tab_home_unselected, getString(R.string.lease)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.ic_tab_feature_style_btn_psted, R.drawable.ic_tab_feature_style_btn_unselected, getString(R.string.strict_selection)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.ic_tab_centeral_btn_psted, R.drawable.ic_tab_centeral_btn_unselected, getString(R.string.center)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.tab_me_selected, R.drawable.tab_me_unselected, getString(R.string.mine)));
        } else {
            bottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.tab_home_selected, R.drawable.tab_home_unselected, getString(R.string.lease)))
                    .addItem(new BottomBarTab(_mActivity, R.drawable.tab_me_selected, R.drawable.tab_me_unselected, getString(R.string.mine)));
        }

        presenter.faceStyle();
        // reportActive gets the fixed string vivo, the same value LoginFragment passes to login.
        presenter.reportActive("vivo");

        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Shows the child for the newly selected tab and hides the child for the previous
                // tab.
                showHideFragment(fragments[position], fragments[prePosition]);

            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting a tab posts a TabReselectedEvent with its position on the
                // activity-scoped bus, so subscribers in this activity receive it.
                EventBusActivityScope
                        .getDefault(_mActivity)
                        .post(new TabReselectedEvent(position));

            }

            @Override
            public void onLoginRequired(int position) {
                // When the bar reports that a tab needs login, LoginFragment is started on top,
                // and it pops back here after a successful login.
                start(LoginFragment.newInstance());
            }

            @Override
            public void onTabUnselected(int position) {
                bottomBar.getTab(position);

            }
        });

    }

    public void chooseTab(int index) {
        // The two-tab layout has no index 2: a tab that does not exist is not chosen.
        if (bottomBar.getTab(index) == null) {
            return;
        }
        bottomBar.setCurrentItem(index);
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

    public void activeSuccess() {

    }

    public void activeFailed() {

    }

    public void closeBrotherFragment() {

    }

    @Override
    public void reLogin() {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean entity) {
        // Logs the real-name flag before storing the user in App.
        Log.d("nownownownow", "getUserInfoSuccess: "+entity.getUser().getIs_real_name());
        App.setUserBean(entity.getUser());
    }

    @Override
    public void getFaceStyleSuccessful(FaceStyleBean entity) {
        App.setFaceType(entity.getValue());
    }

    @Override
    public void getFaceStyleFailed(String message) {

    }

    @Override
    public void getUserInfoFailed() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (1 == MMKV.defaultMMKV().getInt("page_style", 1)) {
            fragments = new SupportFragment[4];
            // When the home child already exists, the existing children are looked up and reused;
            // only when it is absent are new children created and loaded into home_container.
            SupportFragment firstFragment = findChildFragment(HomeFragmentNewStyle.class);
            if (firstFragment == null) {
                fragments[FIRST] = HomeFragmentNewStyle.newInstance();
                fragments[SECOND] = StrictSelectionFragmentNew.newInstance();
                fragments[THIRD] = ProductServiceProductFragment.newInstance();
                fragments[FOURTH] = MineFragment.newInstance();
                // loadMultipleRootFragment adds all four children to home_container and shows only
                // the one at FIRST.
                loadMultipleRootFragment(R.id.home_container, FIRST, fragments[FIRST], fragments[SECOND], fragments[THIRD], fragments[FOURTH]);
            } else {
                fragments[FIRST] = firstFragment;
                fragments[SECOND] = findChildFragment(StrictSelectionFragmentNew.class);
                fragments[THIRD] = findChildFragment(ProductServiceProductFragment.class);
                fragments[FOURTH] = findChildFragment(MineFragment.class);
            }
        } else {
            fragments = new SupportFragment[2];
            // The two-tab layout follows the same reuse-or-create rule with
            // AllMerchantHomeFragment as its first child.
            SupportFragment firstFragment = findChildFragment(AllMerchantHomeFragment.class);
            if (firstFragment == null) {
                fragments[FIRST] = AllMerchantHomeFragment.newInstance();
                fragments[SECOND] = MineFragmentB.newInstance();
                loadMultipleRootFragment(R.id.home_container, FIRST, fragments[FIRST], fragments[SECOND]);
            } else {
                fragments[FIRST] = firstFragment;
                fragments[SECOND] = findChildFragment(MineFragmentB.class);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered on the global bus here and unregistered in onDestroy, so
        // onEvent can fire for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus
                .getDefault()
                .unregister(this);
    }

    /**
     * A sticky subscription also delivers the last sticky EventMessage when the fragment
     * registers; priority 1 runs this handler ahead of default-priority subscribers on the same
     * thread mode.
     */
    @Subscribe(
            priority = 1,
            sticky = true,
            threadMode = ThreadMode.POSTING)
    public void onEvent(EventMessage bean) {
        // Types 2007 and 20071 choose tabs 0 and 2, types 2003 and 2013 both reload user info, and
        // every other type is ignored.
        if (bean.getType() == 2007) {
            chooseTab(0);
        } else if (bean.getType() == 2003) {
            presenter.userInfo();
        } else if (bean.getType() == 2013) {
            presenter.userInfo();
        } else if (bean.getType() == 20071) {
            chooseTab(2);

        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A child result with request code 10 and RESULT_OK returns the bar to the first tab.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            chooseTab(0);
        }
    }

    public void startBrotherFragment(SupportFragment targetFragment) {
        // Pushes targetFragment with start from this fragment, above the main screen and its tabs.
        start(targetFragment);
    }
}
