/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation.SupportActivity): an activity
 * that loads its root fragment and routes the back key: first to the visible fragments (deepest
 * first), then pops its stack, or finishes when only the root is left. */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    /** Loads the root fragment into containerId, as the first entry of the back stack. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRoot(getSupportFragmentManager(), containerId, toFragment, true);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return TransactionDelegate.find(getSupportFragmentManager(), fragmentClass);
    }

    /** The default fragment animator; no animation is played in this stand-in. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    @Override
    public void onBackPressed() {
        if (!TransactionDelegate.dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** Back press no fragment consumed: pops the top fragment, or finishes at the root. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            TransactionDelegate.pop(getSupportFragmentManager());
        } else {
            finish();
        }
    }
}
