/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the fragment transactions
 * behind start, pop, loadRootFragment, showHideFragment and the look-ups, on a plain androidx
 * FragmentManager. Each fragment is added under its class name (tag and back-stack name); a
 * started fragment goes into the container of the one it covers, which it hides. */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class TransactionDelegate {

    private TransactionDelegate() {
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, (Fragment) to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        commit(fm, ft);
    }

    /** Adds all fragments to the container and hides all but the one at showPosition. */
    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment fragment = (Fragment) tos[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        commit(fm, ft);
    }

    /** Adds to over the top fragment of from's manager (from itself if none), hiding it. */
    static void start(Fragment from, ISupportFragment to) {
        FragmentManager fm = from.getParentFragmentManager();
        Fragment top = (Fragment) getTopFragment(fm);
        if (top == null) {
            top = from;
        }
        String tag = to.getClass().getName();
        commit(fm, fm.beginTransaction().add(top.getId(), (Fragment) to, tag).hide(top).addToBackStack(tag));
    }

    /** Pops from (the top entry), then starts to over the fragment below it. */
    static void startWithPop(Fragment from, ISupportFragment to) {
        FragmentManager fm = from.getParentFragmentManager();
        Fragment pre = (Fragment) getPreFragment(from);
        pop(fm);
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(from.getId(), (Fragment) to, tag);
        if (pre != null) {
            ft.hide(pre);
        }
        commit(fm, ft.addToBackStack(tag));
    }

    /** Puts to in from's place, in the same container. */
    static void replace(Fragment from, ISupportFragment to, boolean addToBackStack) {
        FragmentManager fm = from.getParentFragmentManager();
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().replace(from.getId(), (Fragment) to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        commit(fm, ft);
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        commit(fm, fm.beginTransaction().show((Fragment) show).hide((Fragment) hide));
    }

    /** Pops the top back-stack entry: its fragment goes, the one it hid shows again. */
    static void pop(FragmentManager fm) {
        if (!stateSaved(fm)) {
            fm.popBackStack();
        }
    }

    /** The last added fragment of the given class, or null. */
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return fragmentClass.cast(fragments.get(i));
            }
        }
        return null;
    }

    /** The last added ISupportFragment of the manager, or null. */
    static ISupportFragment getTopFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** The ISupportFragment added before the given one in its manager, or null. */
    static ISupportFragment getPreFragment(Fragment fragment) {
        List<Fragment> fragments = fragment.getParentFragmentManager().getFragments();
        for (int i = fragments.indexOf(fragment) - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /**
     * Offers a back press to the deepest visible fragment, then to its parents in turn. Returns
     * true when one of them consumed it.
     */
    static boolean dispatchBackPressed(FragmentManager fm) {
        Fragment fragment = activeFragment(fm);
        while (fragment instanceof ISupportFragment) {
            if (((ISupportFragment) fragment).onBackPressedSupport()) {
                return true;
            }
            fragment = fragment.getParentFragment();
        }
        return false;
    }

    private static Fragment activeFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && ((ISupportFragment) fragment).isSupportVisible()) {
                Fragment child = activeFragment(fragment.getChildFragmentManager());
                return child != null ? child : fragment;
            }
        }
        return null;
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        if (!stateSaved(fm)) {
            ft.commit();
        }
    }

    /** After onSaveInstanceState no stack action may run: it is reported and dropped. */
    private static boolean stateSaved(FragmentManager fm) {
        // Here a saved state cancels the commit or pop outright; the library reports it to the
        // handler too but still commits, allowing state loss, and pops the same way.
        if (!fm.isStateSaved()) {
            return false;
        }
        Fragmentation.handleException(new IllegalStateException("Can not perform this action after onSaveInstanceState"));
        return true;
    }
}
