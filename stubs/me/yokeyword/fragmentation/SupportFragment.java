/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation.SupportFragment): a fragment
 * that starts and pops fragments on its own manager's stack, loads and switches child fragments,
 * and gets onLazyInitView the first time it becomes visible (resumed, not hidden, user-visible,
 * and its parent visible). No transition animations. */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
    /** The hosting activity, set on attach. */
    protected SupportActivity _mActivity;

    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SupportActivity) {
            _mActivity = (SupportActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @SuppressWarnings("deprecation")
    private void updateVisible() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible());
        if (visible == supportVisible) {
            return;
        }
        // Unlike the library, no onSupportVisible or onSupportInvisible callback follows this
        // change; only onLazyInitView is called, once.
        supportVisible = visible;
        if (visible && !lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
        // Children follow their parent's visibility.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).updateVisible();
            }
        }
    }

    /** Called once, the first time the fragment becomes visible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** Back press; return true to consume it, false to let the parent or activity handle it. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Result of a fragment started for a result; nothing in this stand-in starts one. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Opens toFragment over the top fragment of this fragment's manager, on its back stack. */
    public void start(ISupportFragment toFragment) {
        TransactionDelegate.start(this, toFragment);
    }

    /** Opens toFragment in place of this fragment, which is popped. */
    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPop(this, toFragment);
    }

    /** Pops the top fragment of this fragment's manager. */
    public void pop() {
        TransactionDelegate.pop(getParentFragmentManager());
    }

    /** Replaces this fragment in its container. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        TransactionDelegate.replace(this, toFragment, addToBackStack);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    /** Loads a child fragment into containerId; allowAnim is unused (no animations). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        TransactionDelegate.loadRoot(getChildFragmentManager(), containerId, toFragment, addToBackStack);
    }

    /** Loads the child fragments into containerId and shows the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows one child fragment and hides another. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return TransactionDelegate.find(getChildFragmentManager(), fragmentClass);
    }

    /** The top fragment of this fragment's manager. */
    public ISupportFragment getTopFragment() {
        return TransactionDelegate.getTopFragment(getParentFragmentManager());
    }

    /** The fragment below this one in its manager. */
    public ISupportFragment getPreFragment() {
        return TransactionDelegate.getPreFragment(this);
    }
}
