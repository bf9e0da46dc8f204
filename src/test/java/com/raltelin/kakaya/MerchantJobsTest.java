/*
 * Robolectric tests for the merchant screens. Each test logs in, stores a page style in MMKV and
 * starts the main screen. It then drives fragments through their fields and taps, checking what
 * their lists show and which clicks the backend recorded. Page style 1 gives the strict selection
 * tab and merchant detail; style 2 gives the all-merchant home. The helpers at the end look
 * fragments up inside the base class's waitUntil, because pages and child fragments appear only
 * after the backend's answers arrive.
 */
package com.raltelin.kakaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raltelin.kakaya.fragment.AllMerchantFragment;
import com.raltelin.kakaya.fragment.AllMerchantHomeFragment;
import com.raltelin.kakaya.fragment.MainFragment;
import com.raltelin.kakaya.fragment.MerchantCategoryFragment;
import com.raltelin.kakaya.fragment.MerchantCategoryNewFragment;
import com.raltelin.kakaya.fragment.MerchantDetailFragment;
import com.raltelin.kakaya.fragment.MerchantProductCategoryFragment;
import com.raltelin.kakaya.fragment.PettyCashFragment;
import com.raltelin.kakaya.fragment.ProductDetailFragment;
import com.raltelin.kakaya.fragment.ProductServiceProductFragment;
import com.raltelin.kakaya.fragment.RequestDialogFragment;
import com.raltelin.kakaya.fragment.StrictSelectionFragment;
import com.raltelin.kakaya.fragment.StrictSelectionFragmentNew;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 14-16: the strict selection tab, merchant detail, the all-merchant home and all merchants. */
/** A tall window: the category row stays on screen however the header's answers arrive. */
@Config(qualifiers = "h2000dp")
public class MerchantJobsTest extends AppTestBase {
    @Test
    public void strictSelectionListsACategorysMerchantsAndOpensOne() {
        start(1, MainFragment.class);
        tap(withText(main.getWindow().getDecorView(), "严选"));
        StrictSelectionFragmentNew strict = shown(StrictSelectionFragmentNew.class);
        // category compares the fragment's category field as a string, so "1" picks the page for
        // category 1 and "" picks the page for all merchants.
        MerchantCategoryFragment phones = category(strict, "1");
        waitUntil(() -> phones.merchants.size() == 2);
        String shown = texts(phones.recyclerView);
        assertTrue(shown, shown.contains("享租数码\n已租8420台") && shown.contains("优品租机") && !shown.contains("闪租电脑"));

        // The tap goes to R.id.layout_item inside the row. Row position 1 must open merchantId 2.
        tap(phones.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_item));
        assertEquals(2, shown(MerchantDetailFragment.class).merchantId);
    }

    @Test
    public void allMerchantsTabAndHotMerchantsOpenTheirMerchants() {
        start(1, MainFragment.class);
        tap(withText(main.getWindow().getDecorView(), "严选"));
        StrictSelectionFragmentNew strict = shown(StrictSelectionFragmentNew.class);
        // "全部商家" (id -1) asks for no category: every merchant.
        MerchantCategoryFragment all = category(strict, "");
        waitUntil(() -> all.merchants.size() == 3 && strict.hotMerchants.size() == 2);
        // The first entry of the first category content is the added all-merchants item.
        assertEquals("全部商家", strict.categoryContents.get(0).getMerchantCategoryBeans().get(0).getName());

        tap(strict.merchantRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relativeLayout));
        assertEquals(2, shown(MerchantDetailFragment.class).merchantId);
    }

    /**
     * The older fragment is added by hand into the home container. commitNow makes its view exist
     * at once, and the wait covers two hot-merchant rows plus the category pager's adapter.
     */
    @Test
    public void olderStrictSelectionShowsHotMerchantsAndCategoryTabs() {
        MainFragment home = start(1, MainFragment.class);
        StrictSelectionFragment strict = StrictSelectionFragment.newInstance();
        home.getChildFragmentManager().beginTransaction().add(R.id.home_container, strict).commitNow();
        waitUntil(() -> strict.merchantListLayout.getChildCount() == 2 && strict.categoryViewPager.getAdapter() != null);
        String shown = texts(strict.getView());
        assertTrue(shown, shown.contains("优品租机") && shown.contains("享租数码") && shown.contains("全部\n手机数码\n电脑办公"));

        // The first hot merchant's action button opens merchant 1.
        tap(strict.merchantListLayout.getChildAt(0).findViewById(R.id.btn_hot_merchant_action));
        assertEquals(1, shown(MerchantDetailFragment.class).merchantId);
    }

    @Test
    public void merchantDetailShowsItsProductsAndAProductOpens() {
        MerchantDetailFragment detail = openDetail();
        String shown = texts(detail.getView());
        assertTrue(shown, shown.contains("优品租机\n已租12860台") && shown.contains("全部\n苹果专区\n国产旗舰"));
        // The "全部" tab (id 0) pages every product of the merchant.
        MerchantProductCategoryFragment all = (MerchantProductCategoryFragment) child(detail, MerchantProductCategoryFragment.class, 0);
        waitUntil(() -> all.products.size() == 3);
        // After the first load the page counter already reads 2; the same pattern gives 3 after
        // the second load in the paging test.
        assertEquals(2, all.page);
        shown = texts(all.recyclerView);
        assertTrue(shown, shown.contains("iPhone 15 Pro") && shown.contains("OPPO Find X7"));

        // Row position 2 opens product 5, which is read back from the detail's "product_detail_id"
        // argument.
        tap(all.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(5, shown(ProductDetailFragment.class).getArguments().getInt("product_detail_id"));
    }

    @Test
    public void consultFromTheDetailLeadsToTheServiceTab() {
        MerchantDetailFragment detail = openDetail();
        // The dialog opened from serviceButton shows the merchant's text. Its consult button leads
        // to the service tab and removes the detail, so detail is no longer added.
        tap(detail.serviceButton);
        RequestDialogFragment dialog = shown(RequestDialogFragment.class);
        assertEquals("官方正品，信用免押", dialog.contentText.getText().toString());

        tap(dialog.consultButton);
        shown(ProductServiceProductFragment.class);
        assertFalse(detail.isAdded());
    }

    @Test
    public void allMerchantHomeShowsItsBannersAndReportsAMerchantTap() {
        // The release is registered before the main screen starts. Once the home has loaded, an
        // update dialog titled with that version must be showing.
        server.releaseVersion("1.1.0", 2, 0);
        AllMerchantHomeFragment home = start(2, AllMerchantHomeFragment.class);
        waitUntil(home::isAllLoaded);
        assertEquals(3, home.bannerBeans.size());
        assertEquals(9, (int) home.bannerBeans.get(0).getId());
        String shown = texts(home.getView());
        assertTrue(shown, shown.contains("四步轻松租机\n选择平台\n提交资料\n平台审核\n签约发货\n特别注意：请认准官方平台")
                && shown.contains("大牌专区\n品牌平台直租\n租机侠"));
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertEquals("发现新版本 1.1.0", shadowOf(update).getTitle().toString());

        MerchantCategoryNewFragment hot = firstCategory(home);
        shown = texts(hot.recyclerView);
        assertTrue(shown, shown.contains("爱租机\n已租4380台\n信用租"));
        // The tap on row 1's inner list must be reported once as an h5_apps click for "2" and
        // start an intent whose data is the server's h5/app/2 page.
        tap(hot.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view));
        waitUntil(() -> clicks("h5_apps").size() == 1);
        assertEquals("2", clicks("h5_apps").get(0));
        assertEquals(server.baseUrl() + "h5/app/2", lastStarted().getDataString());
    }

    /** With the backend gone, a pull on the strict selection tab and on all merchants ends instead of spinning on. */
    @Test
    public void merchantScreensEndTheirRefreshWhenTheBackendIsGone() {
        MainFragment home = start(1, MainFragment.class);
        tap(withText(main.getWindow().getDecorView(), "严选"));
        StrictSelectionFragmentNew strict = shown(StrictSelectionFragmentNew.class);
        waitUntil(() -> strict.hotMerchants.size() == 2);
        home.startBrotherFragment(AllMerchantFragment.newInstance());
        AllMerchantFragment all = shown(AllMerchantFragment.class);
        waitUntil(all::isAllLoaded);
        // The server stops only after everything has loaded, so only the refreshes started
        // afterwards meet the missing backend.
        server.stop();
        strict.parentRecyclerView.setRefreshing(true);
        all.parentRecycler.setRefreshing(true);
        waitUntil(() -> !strict.parentRecyclerView.isRefreshing() && !all.parentRecycler.isRefreshing());
    }

    /** With the backend gone, the all-merchant home's pull ends, and the page that failed loads on the next scroll once it is back. */
    @Test
    public void allMerchantHomeRecoversFromALostBackend() throws Exception {
        AllMerchantHomeFragment home = start(2, AllMerchantHomeFragment.class);
        MerchantCategoryNewFragment hot = firstCategory(home);
        waitUntil(home::isAllLoaded);
        server.stop();
        home.mainRecyclerView.setRefreshing(true);
        waitUntil(() -> !home.mainRecyclerView.isRefreshing());
        // With the server down, a scroll to the end asks for the next page, which fails. settle
        // lets that failure arrive before the restart.
        scrollToEnd(hot.recyclerView);
        settle();

        restartServer();
        // The list moves up 300 px first, so the second scrollToEnd moves it again. The wait then
        // expects the 16th merchant from the page that failed.
        hot.recyclerView.scrollBy(0, -300);
        scrollToEnd(hot.recyclerView);
        waitUntil(() -> hot.merchants.size() == 16);
    }

    @Test
    public void merchantCategoriesPageFifteenAtATime() {
        MerchantCategoryNewFragment hot = firstCategory(start(2, AllMerchantHomeFragment.class));
        // firstCategory returned after the first page of 15, leaving page at 2. Scrolling to the
        // end brings one more merchant, 16 in all, with 快租侠 last, and moves page to 3.
        assertEquals(2, hot.page);
        scrollToEnd(hot.recyclerView);
        waitUntil(() -> hot.merchants.size() == 16);
        assertEquals("快租侠", hot.merchants.get(15).getName());
        assertEquals(3, hot.page);

        // Page 3 is empty: the list stays and the page does not move on.
        scrollToEnd(hot.recyclerView);
        settle();
        assertEquals(16, hot.merchants.size());
        assertEquals(3, hot.page);
    }

    @Test
    public void homeBannersAreReportedAndRoutedByType() {
        // Banner 0 opens h5/app/1, banner 1 PettyCashFragment and banner 2 AllMerchantFragment.
        // Back is pressed after banner 1 so that banner 2 is tapped on the home again. The three
        // taps report ads 9, 10 and 17.
        AllMerchantHomeFragment home = start(2, AllMerchantHomeFragment.class);
        waitUntil(() -> home.bannerBeans.size() == 3);
        tapBanner(home.banner, 0);
        assertEquals(server.baseUrl() + "h5/app/1", lastStarted().getDataString());
        tapBanner(home.banner, 1);
        shown(PettyCashFragment.class);
        main.onBackPressed();
        tapBanner(home.banner, 2);
        shown(AllMerchantFragment.class);
        waitUntil(() -> clicks("ads").size() == 3);
        // The reports go out in parallel: each tap is reported once, in any order.
        assertEquals(Set.of("9", "10", "17"), new HashSet<>(clicks("ads")));
    }

    @Test
    public void allMerchantsReportsItsBannerAndTopicTaps() {
        MainFragment home = start(1, MainFragment.class);
        home.startBrotherFragment(AllMerchantFragment.newInstance());
        AllMerchantFragment all = shown(AllMerchantFragment.class);
        waitUntil(() -> all.isAllLoaded() && all.banners.size() >= 2);
        assertTrue(texts(all.getView()).contains("全部商家"));
        tapBanner(all.banner, 0);
        waitUntil(() -> clicks("ads").size() == 1);
        assertEquals("13", clicks("ads").get(0));
        assertEquals(server.baseUrl() + "h5/app/2", lastStarted().getDataString());

        // The topic list's row at position 1 holds an inner list. Its first app must report "4"
        // and open h5/app/4.
        RecyclerView apps = all.topicRecycler.getLayoutManager().findViewByPosition(1).findViewById(R.id.recycler_view);
        tap(apps.getLayoutManager().findViewByPosition(0));
        waitUntil(() -> clicks("h5_apps").size() == 1);
        assertEquals("4", clicks("h5_apps").get(0));
        assertEquals(server.baseUrl() + "h5/app/4", lastStarted().getDataString());
        assertTrue(texts(firstCategory(all).recyclerView).contains("租机侠"));
    }

    /** Logs in and opens the main screen in the given page style; returns its shown fragment of the type. */
    private <T extends Fragment> T start(int pageStyle, Class<T> type) {
        // page_style is stored after login and before startMain, so it is in place when the main
        // screen starts.
        login("13800138000");
        MMKV.defaultMMKV().putInt("page_style", pageStyle);
        startMain();
        return shown(type);
    }

    /** The first merchant's detail, started beside the main screen as the strict selection tab does. */
    private MerchantDetailFragment openDetail() {
        start(1, MainFragment.class).startBrotherFragment(MerchantDetailFragment.newInstance(1));
        MerchantDetailFragment detail = shown(MerchantDetailFragment.class);
        // Both the merchant's data and the product pager's adapter must be present before callers
        // read the detail's tabs.
        waitUntil(() -> detail.merchantDetail != null && detail.viewPager.getAdapter() != null);
        return detail;
    }

    /** The category row's first page of H5 merchants, once loaded. */
    private MerchantCategoryNewFragment firstCategory(Fragment screen) {
        ((RecyclerView) screen.getView().findViewById(screen instanceof AllMerchantFragment ? R.id.recycler : R.id.main_recycler_view))
                .scrollToPosition(1);
        // The screen's outer list is first scrolled to position 1 so that the row holding the
        // category pages is laid out. AllMerchantFragment names that list R.id.recycler; the home
        // names it R.id.main_recycler_view. The helper then waits for the first 15 merchants.
        MerchantCategoryNewFragment hot = (MerchantCategoryNewFragment) child(screen, MerchantCategoryNewFragment.class, 0);
        waitUntil(() -> hot.merchants.size() == 15);
        return hot;
    }

    /** The category page of the strict selection tab for the category text. */
    private MerchantCategoryFragment category(Fragment strict, String id) {
        // A one-element array carries the match out of the lambda, which can capture only
        // effectively final locals. If several pages match, the last one in the fragment list
        // wins.
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment page : strict.getChildFragmentManager().getFragments()) {
                if (page instanceof MerchantCategoryFragment && id.equals(((MerchantCategoryFragment) page).category)) found[0] = page;
            }
            return found[0] != null;
        });
        return (MerchantCategoryFragment) found[0];
    }

    /**
     * The index-th shown child fragment of the type. A page of a list row pushed off screen (the
     * header grows when its answers come after the categories') keeps its view but is shown no more.
     */
    private Fragment child(Fragment parent, Class<?> type, int index) {
        List<Fragment> found = new ArrayList<>();
        waitUntil(() -> {
            // found is cleared on every poll, so index counts only the children visible at the
            // final check. A page that stopped being visible is skipped, and the next one takes
            // its index.
            found.clear();
            for (Fragment child : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.isVisible()) found.add(child);
            }
            return found.size() > index;
        });
        return found.get(index);
    }

    /** Shows the banner's page for the index and taps it. */
    private static void tapBanner(Banner banner, int index) {
        // Pager and layout positions run one ahead of banner indices here, so banner 0 is position
        // 1. Setting the item without animation and then idling the looper lays the page out
        // before findViewByPosition looks it up.
        banner.setCurrentItem(index + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(index + 1));
    }

    /** Lets time pass (310 ms of both clocks) so throttles open and answers in flight arrive. */
    private static void settle() {
        pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(310));
    }

}
