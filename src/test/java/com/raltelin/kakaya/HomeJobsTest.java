/*
 * Drives the home tab end to end against the local backend. Each test logs in, starts the main
 * screen and waits until HomeFragmentNewStyle reports everything loaded. It then taps through
 * topics, product detail, the rent sheet, category tabs, ad slots and the update dialog. Results
 * are checked on the fragment on top and in what the backend recorded. The expected texts, counts
 * and ids come from the backend's seed state, so they follow it. Several tests stop the server
 * midway to check that failure paths end their loading dialogs and spinners.
 */
package com.raltelin.kakaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltelin.kakaya.bean.ProductOrderBean;
import com.raltelin.kakaya.fragment.AllMerchantFragment;
import com.raltelin.kakaya.fragment.HomeFragment;
import com.raltelin.kakaya.fragment.HomeFragmentNew;
import com.raltelin.kakaya.fragment.HomeFragmentNewStyle;
import com.raltelin.kakaya.fragment.LoginFragment;
import com.raltelin.kakaya.fragment.MainFragment;
import com.raltelin.kakaya.fragment.MerchantDetailFragment;
import com.raltelin.kakaya.fragment.NewExamineFragment;
import com.raltelin.kakaya.fragment.PettyCashFragment;
import com.raltelin.kakaya.fragment.ProductCategoryFragment;
import com.raltelin.kakaya.fragment.ProductDetailFragment;
import com.raltelin.kakaya.fragment.ProductServiceProductFragment;
import com.raltelin.kakaya.fragment.TopicDetailListFragment;
import com.youth.banner.Banner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;

/** Jobs 9-13: home, topics, product detail and renting, phone lists by category. */
public class HomeJobsTest extends AppTestBase {
    /** Logs in, starts Main as the splash screen does with a stored token, and waits for home. */
    private HomeFragmentNewStyle openHome() {
        login("13800138000");
        startMain();
        // home() is looked up afresh on each poll, since the fragment does not exist until the
        // main screen has made and shown it.
        waitUntil(() -> home() != null && home().isAllLoaded());
        return home();
    }

    /**
     * Null until the fragment is shown, since find skips hidden fragments.
     */
    private HomeFragmentNewStyle home() {
        return find(main.getSupportFragmentManager(), HomeFragmentNewStyle.class);
    }

    @Test
    public void homeShowsTheBackendsBannerTipsAndTopics() {
        HomeFragmentNewStyle home = openHome();
        assertEquals(2, ((Banner) main.findViewById(R.id.banner)).getRealCount());
        assertTrue(((TextView) main.findViewById(R.id.tv_tips)).getText().toString().contains("信用免押，最快当天发货"));
        assertNotNull(withText(main, "当季旗舰抢先租"));
        assertNotNull(withText(main, "大家都在租"));
        // Starting a refresh clears the all-loaded flag before any looper run, which the assert
        // right after relies on.
        home.parentRecyclerView.setRefreshing(true);
        assertFalse(home.isAllLoaded());
        waitUntil(home::isAllLoaded);
    }

    @Test
    public void topicTitleOpensItsProductsAndAProductOpensDetail() {
        openHome();
        tap(withText(main, "新品尝鲜"));
        // Waits for the product text as well as the fragment, because the list fills from a later
        // answer than the screen's creation.
        waitUntil(() -> top(main) instanceof TopicDetailListFragment && withText(top(main).getView(), "小米 14") != null);
        tap(withText(top(main).getView(), "华为 Mate 60 Pro"));
        waitUntil(() -> top(main) instanceof ProductDetailFragment && withText(top(main).getView(), "HUAWEI Mate 60 Pro 卫星通话") != null);
        tap(withText(main, "客服"));
        // The tap goes back to MainFragment, and its service page is then shown beneath it.
        assertTrue(top(main) instanceof MainFragment);
        assertNotNull(find(main.getSupportFragmentManager(), ProductServiceProductFragment.class));
    }

    @Test
    public void rentingAPhoneCreatesAnOrderTheBackendLists() {
        openHome();
        // The stored user arrives after home has loaded; the rent path checks it, as the next test
        // shows.
        waitUntil(() -> App.getUserBean() != null);
        openRentSheet();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picks the spec; only then does the insurance row appear, which the next line checks
        // before choosing it and confirming.
        tap(withText(sheet, "黑色钛金属 256G 1 全网通"));
        assertNotNull(withText(sheet, "碎屏险（￥199.00）"));
        tap(withText(sheet, "需要"));
        tap(withText(sheet, "确定"));
        waitUntil(() -> top(main) instanceof NewExamineFragment);
        // Reads the orders back through the same API and bearer, so the assertions see what the
        // backend stored.
        List<ProductOrderBean> orders = ApiClient.getInstance().getService().getOrders(null, null, null).blockingFirst().getData();
        assertEquals(1, orders.size());
        // 102 is the spec picked on the sheet, and screen 1 follows the insurance choice.
        assertEquals(102, (int) orders.get(0).getSku_id());
        assertEquals(1, (int) orders.get(0).getScreen());
    }

    @Test
    public void rentingWithNoStoredUserOpensLoginInstead() {
        openHome();
        waitUntil(() -> App.getUserBean() != null);
        // Clearing the user after it loaded sends the confirm tap down the no-user branch.
        App.setUserBean(null);
        openRentSheet();
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertNotNull(find(main.getSupportFragmentManager(), LoginFragment.class));
        // No order request reached the backend.
        assertTrue(server.records("orders").isEmpty());
    }

    /** With the backend gone, renting and opening a product end their loading dialog with a toast. */
    @Test
    public void productDetailReportsAFailedOrderAndLoad() {
        openHome();
        waitUntil(() -> App.getUserBean() != null);
        openRentSheet();
        // Taken before the stop, so the same fragment can be compared after the failed order.
        ProductDetailFragment detail = (ProductDetailFragment) top(main);
        server.stop();
        // Baseline count, so the waits below expect exactly one new toast per failure.
        int toasts = ShadowToast.shownToastCount();
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The dialog must close and one toast appear; the detail stays on top rather than moving
        // to the next step.
        waitUntil(() -> !detail.loadingDialog.isShowing() && ShadowToast.shownToastCount() == toasts + 1);
        assertSame(detail, top(main));

        main.onBackPressed();
        idle();
        // Reopens the same product with the backend still down, so the detail's own load fails
        // this time.
        tap(withText(main, "iPhone 15 Pro"));
        ProductDetailFragment again = (ProductDetailFragment) top(main);
        waitUntil(() -> !again.loadingDialog.isShowing() && ShadowToast.shownToastCount() == toasts + 2);
    }

    /** Home: a product of the first topic, then "rent now". */
    private void openRentSheet() {
        tap(withText(main, "iPhone 15 Pro"));
        // The rented count comes only with the product's answer, so seeing it means the detail has
        // loaded.
        waitUntil(() -> top(main) instanceof ProductDetailFragment && withText(main, "已租12860台") != null);
        tap(withText(main, "立即租赁"));
    }

    @Test
    public void aCategoryTabListsItsPhonesAndAllListsEvery() {
        HomeFragmentNewStyle home = openHome();
        // The category pager sits in the last row; category() returns null until that row is on
        // screen.
        home.parentRecyclerView.scrollToPosition(home.parentRecyclerView.getAdapter().getItemCount() - 1);
        // Category id 0 lists all five phones.
        waitUntil(() -> rows(category(home, 0)) == 5);
        tap(withText(main, "华为"));
        // The tab tapped is the pager's page 2, whose list holds category id 2 with one phone.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mviewpager)).getCurrentItem());
        waitUntil(() -> rows(category(home, 2)) == 1);
        tap(withText(category(home, 2).getView(), "华为 Mate 60 Pro"));
        waitUntil(() -> top(main) instanceof ProductDetailFragment && withText(main, "HUAWEI Mate 60 Pro 卫星通话") != null);
    }

    @Test
    public void olderHomeScreensShowTheirDataTheRefreshEndsAndAHotPhoneOpensItsDetail() {
        openHome();
        MainFragment mainFragment = (MainFragment) find(main.getSupportFragmentManager(), MainFragment.class);
        HomeFragment oldest = HomeFragment.newInstance();
        HomeFragmentNew older = HomeFragmentNew.newInstance();
        // Both older screens go into home_container with index 0, the oldest, shown first.
        mainFragment.loadMultipleRootFragment(R.id.home_container, 0, oldest, older);
        // The hot phones, categories and tips come in their own answers, in any order.
        waitUntil(() -> withText(oldest.getView(), "iPhone 14") != null && oldest.viewPager.getAdapter() != null
                && oldest.tipsText.getText().toString().contains("信用免押，最快当天发货"));
        // The oldest screen's category pager has four pages.
        assertEquals(4, oldest.viewPager.getAdapter().getCount());
        tap(withText(oldest.getView(), "iPhone 14"));
        waitUntil(() -> top(main) instanceof ProductDetailFragment && withText(main, "Apple iPhone 14 全网通5G") != null);
        main.onBackPressed();

        // Shows older and hides oldest, so the older screen's loads start.
        mainFragment.showHideFragment(older, oldest);
        waitUntil(() -> older.allLoaded() && withText(older.getView(), "iPhone 14") != null);
        assertEquals(2, older.banner.getRealCount());
        // The category pages shown before a refresh are shown again after it.
        older.parentRecyclerView.scrollToPosition(older.parentRecyclerView.getAdapter().getItemCount() - 1);
        waitUntil(() -> find(older.getChildFragmentManager(), ProductCategoryFragment.class) != null);
        // Kept by reference; a different object after the refresh proves the category list was
        // rebuilt.
        Object categories = older.categoryList.get(0);
        older.parentRecyclerView.setRefreshing(true);
        assertFalse(older.allLoaded());
        // Also waits for adapter updates and animations to settle, so the later tap lands on a
        // bound row.
        waitUntil(() -> older.allLoaded() && older.categoryList.get(0) != categories
                && !older.parentRecyclerView.hasPendingAdapterUpdates() && !older.parentRecyclerView.isAnimating());
        waitUntil(() -> find(older.getChildFragmentManager(), ProductCategoryFragment.class) != null);
        tap(withText(older.getView(), "iPhone 14"));
        waitUntil(() -> top(main) instanceof ProductDetailFragment && withText(main, "Apple iPhone 14 全网通5G") != null);
    }

    /** With the backend gone, a pull on either home screen ends instead of spinning on. */
    @Test
    public void homeRefreshEndsWhenTheBackendIsGone() {
        HomeFragmentNewStyle home = openHome();
        HomeFragmentNew older = HomeFragmentNew.newInstance();
        find(main.getSupportFragmentManager(), MainFragment.class).loadMultipleRootFragment(R.id.home_container, 0, older);
        waitUntil(older::allLoaded);
        server.stop();
        home.parentRecyclerView.setRefreshing(true);
        older.parentRecyclerView.setRefreshing(true);
        // Both spinners must stop even though every reload fails.
        waitUntil(() -> !home.parentRecyclerView.isRefreshing() && !older.parentRecyclerView.isRefreshing());
    }

    @Test
    public void adClicksAreReportedThenRoutedByType() {
        openHome();
        // Slot 1 opens a product detail, slot 2 the merchant list, slot 3 petty cash and slot 4 a
        // browser at a backend page.
        tap(main.findViewById(R.id.iv_ad_1));
        waitUntil(() -> top(main) instanceof ProductDetailFragment && withText(main, "HUAWEI Mate 60 Pro 卫星通话") != null);
        main.onBackPressed();
        tap(main.findViewById(R.id.iv_ad_2));
        assertTrue(top(main) instanceof AllMerchantFragment);
        main.onBackPressed();
        tap(main.findViewById(R.id.iv_ad_3));
        assertTrue(top(main) instanceof PettyCashFragment);
        main.onBackPressed();
        tap(main.findViewById(R.id.iv_ad_4));
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "h5/activity/trade-in", browser.getDataString());
        Banner banner = main.findViewById(R.id.banner);
        // Jumps without animation so the item at adapter position 2 is laid out at once for the
        // tap below.
        banner.setCurrentItem(2, false);
        idle();
        tap(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(2).itemView);
        assertTrue(top(main) instanceof MerchantDetailFragment);
        // Reports are sent apart from the routing, so the test waits until all five have reached
        // the backend.
        waitUntil(() -> server.records("clicks").size() == 5);
        // The reports go out in parallel: each tap is reported once, in any order.
        assertEquals(Set.of("4", "5", "6", "7", "8"), new HashSet<>(clicks("ads")));
    }

    @Test
    public void updateIsOfferedByForceUpdate() {
        // force_update 2 offers nothing, 0 a dialog that can be dismissed, 1 one that cannot. Each
        // call logs in and starts a new main screen.
        assertNull(offeredUpdate(2));
        assertTrue(shadowOf(offeredUpdate(0)).isCancelable());
        assertFalse(shadowOf(offeredUpdate(1)).isCancelable());
    }

    /** Releases version 1.1.0 with the force_update value and opens home: the update dialog home offers, or null. */
    private AlertDialog offeredUpdate(int forceUpdate) {
        server.releaseVersion("1.1.0", 2, forceUpdate);
        // Cleared so a dialog from an earlier call is never returned.
        ShadowAlertDialog.reset();
        openHome();
        // A real wait then a looper run, so work that became due meanwhile runs before the dialog
        // is read.
        pause();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The home pager's shown page for one category id, or null before it is made or while its row is off screen. */
    private static ProductCategoryFragment category(HomeFragmentNewStyle home, int id) {
        // Only home's direct children are searched; a page whose row is off screen is not visible
        // and is skipped.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ProductCategoryFragment && f.isVisible() && ((ProductCategoryFragment) f).categoryId == id) return (ProductCategoryFragment) f;
        }
        return null;
    }

    private static int rows(ProductCategoryFragment page) {
        // -1 tells a page or list not made yet apart from an empty list, which gives 0.
        return page == null || page.recyclerView == null ? -1 : page.recyclerView.getAdapter().getItemCount();
    }
}
