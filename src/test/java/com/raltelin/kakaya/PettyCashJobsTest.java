/*
 * Exercises the petty-cash screen, reached from the home ad, and the cash-merchant screen, reached
 * from the all-merchants banner, against the test server the base class runs. Each test logs in,
 * builds MainActivity into the shared main field and taps through to a fragment. The helpers below
 * then scroll, tap rows or pull to refresh, and waitUntil polls fragment fields such as
 * productList, page and topicList because loads finish asynchronously. Reports are read back from
 * the server under "cash_products" as product id strings, and opened pages are read from the last
 * started intent.
 */
package com.raltelin.kakaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltelin.kakaya.activity.MainActivity;
import com.raltelin.kakaya.bean.CashProductBean;
import com.raltelin.kakaya.fragment.AllMerchantFragment;
import com.raltelin.kakaya.fragment.CashMerchantFragment;
import com.raltelin.kakaya.fragment.PettyCashFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 29 and 30: petty cash from the home ad, and the cash merchant from the all-merchants banner. */
public class PettyCashJobsTest extends AppTestBase {
    @Test
    public void pettyCashShowsTipsTopicsAndPagesAndReportsATap() {
        PettyCashFragment petty = openPettyCash();
        String shown = texts(petty.getView());
        assertTrue(shown, shown.contains("尾号3321的用户刚刚成功借款5000元"));
        assertTrue(shown, shown.contains("高通过率") && shown.contains("成功率：96%") && shown.contains("大额专区"));
        assertEquals(10, petty.productList.size());
        // Adapter positions run one ahead of productList indexes, as tapProduct also assumes, so
        // position 1 is the first product card.
        petty.parentRecycler.scrollToPosition(1);
        idle();
        shown = texts(petty.getView());
        assertTrue(shown, shown.contains("快借") && shown.contains("最高20000元") && shown.contains("最快10分钟到账"));

        scrollToEnd(petty);
        // Scrolling to the end loads the second page, 6 more products, for 16 with ids 1 to 16 in
        // order.
        waitUntil(() -> petty.productList.size() == 16);
        assertEquals(range(1, 16), ids(petty));

        tapProduct(petty, 0);
        waitUntil(() -> clicks("cash_products").size() == 1);
        // The report carries the product id as text, and the product's link is opened as baseUrl
        // plus "h5/cash/" and the id.
        assertEquals("1", clicks("cash_products").get(0));
        assertEquals(server.baseUrl() + "h5/cash/1", lastStarted().getDataString());
    }

    @Test
    public void tappedProductsStayAtTheEndAcrossPagesAndRefresh() {
        PettyCashFragment petty = openPettyCash();
        tapProduct(petty, 0);
        // Tapping product 1 moves it to the end: range(2, 10) gives the nine ids 2 to 10, and 1
        // follows them.
        List<Integer> expected = range(2, 10);
        expected.add(1);
        assertEquals(expected, ids(petty));

        scrollToEnd(petty);
        waitUntil(() -> petty.productList.size() == 16);
        // Page 2 goes in ahead of the tapped product. Index 9 is where 1 sat, so the list becomes
        // 2 to 10, then 11 to 16, then 1.
        expected.addAll(9, range(11, 16));
        assertEquals(expected, ids(petty));
        // page holds the next page to ask for, so after pages 1 and 2 it is 3.
        assertEquals(3, petty.page);

        // Page 3 is empty: the list stays, the page number does not move on.
        scrollToEnd(petty);
        // settle gives the empty answer time to arrive before checking that nothing moved.
        settle();
        assertEquals(expected, ids(petty));
        assertEquals(3, petty.page);

        // A refresh reloads only the first page and puts page back to 2, yet product 1 stays last,
        // so the order of tapped products outlives the reload.
        pullDown(petty.parentRecycler);
        waitUntil(() -> petty.productList.size() == 10);
        expected = range(2, 10);
        expected.add(1);
        assertEquals(expected, ids(petty));
        assertEquals(2, petty.page);
    }

    /** A page that failed loads on the next scroll once the backend is back; a pull without it ends. */
    @Test
    public void pettyCashRecoversFromALostBackend() throws Exception {
        PettyCashFragment petty = openPettyCash();
        server.stop();
        // With the server down this load fails, and settle lets the failure land before the
        // restart.
        scrollToEnd(petty);
        settle();
        restartServer();
        // Scrolling up first, then to the end again, gives the list a new scroll toward the bottom
        // on which the failed page is asked for again.
        petty.parentRecycler.scrollBy(0, -300);
        scrollToEnd(petty);
        waitUntil(() -> petty.productList.size() == 16);

        server.stop();
        // With the server down again, the test only requires that the refresh indicator clears.
        pullDown(petty.parentRecycler);
        waitUntil(() -> !petty.parentRecycler.isRefreshing());
    }

    /** Products taken off the backend leave the list at the next pull. */
    @Test
    public void aRefreshWithNoProductsEmptiesTheList() {
        PettyCashFragment petty = openPettyCash();
        // The products are removed on the server side, so the next first page comes back empty.
        server.withdraw("cash_products");
        pullDown(petty.parentRecycler);
        waitUntil(() -> petty.productList.isEmpty());
    }

    @Test
    public void anEmptyLinkShowsATipAndIsNotReported() {
        PettyCashFragment petty = openPettyCash();
        // Topic 2 holds product 2 and product 12, whose link is empty.
        View card = petty.topicRecycler.getLayoutManager().findViewByPosition(1);
        // An empty link stops at the toast and sends no report, so the first report seen
        // afterwards is product 2's.
        card.findViewById(R.id.layout2).performClick();
        assertEquals("请配置链接", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.layout1).performClick();
        waitUntil(() -> clicks("cash_products").size() == 1);
        assertEquals("2", clicks("cash_products").get(0));

        scrollToEnd(petty);
        waitUntil(() -> petty.productList.size() == 16);
        // Resetting means the toast checked next can only come from this tap, not from the earlier
        // topic card.
        ShadowToast.reset();
        // With ids 1 to 16 in order, index 11 is product 12. The check after it shows that even an
        // empty-link tap moves the product to the end, index 15.
        tapProduct(petty, 11);
        assertEquals("请配置链接", ShadowToast.getTextOfLatestToast());
        assertEquals(12, (int) petty.productList.get(15).getId());
        // settle leaves time for any late report, so a count still at 1 shows none was sent for
        // product 12.
        settle();
        assertEquals(1, clicks("cash_products").size());
    }

    @Test
    public void cashMerchantFromTheBannerShowsDetailsAndApplyIsReported() {
        login("13800138000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(R.id.iv_ad_2);
        AllMerchantFragment all = shown(AllMerchantFragment.class);
        waitUntil(() -> all.banners.size() == 3);
        // The third banner (type 3) names petty-cash product 16.
        all.banner.setCurrentItem(3, false);
        idle();
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, which gives the
        // page view at layout position 3.
        RecyclerView pages = (RecyclerView) all.banner.getViewPager2().getChildAt(0);
        pages.getLayoutManager().findViewByPosition(3).performClick();
        CashMerchantFragment merchant = shown(CashMerchantFragment.class);
        waitUntil(() -> merchant.merchant != null);
        String shown = texts(merchant.getView());
        // The rate and its label come out as two lines, so they are separate text views.
        assertTrue(shown, shown.contains("放心借") && shown.contains("额度：最高20000元") && shown.contains("期限：3-12期")
                && shown.contains("86%\n成功率") && shown.contains("20-50周岁"));

        merchant.applyButton.performClick();
        waitUntil(() -> clicks("cash_products").size() == 1);
        // Apply reports product 16 and opens its link the same way the petty-cash screen does.
        assertEquals("16", clicks("cash_products").get(0));
        assertEquals(server.baseUrl() + "h5/cash/16", lastStarted().getDataString());
    }

    /** Starts the app's main screen and taps the home ad of type 5, as a user reaches petty cash. */
    private PettyCashFragment openPettyCash() {
        login("13800138000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(R.id.iv_ad_3);
        PettyCashFragment petty = shown(PettyCashFragment.class);
        // Waiting for the first page of 10, both topics and isAllLoaded means every test starts
        // from a fully loaded screen.
        waitUntil(() -> petty.productList.size() == 10 && petty.topicList.size() == 2 && petty.isAllLoaded());
        return petty;
    }

    /** Waits for the view to take clicks, then taps it. */
    private void tap(int id) {
        // A tap made before the listener is set would be lost, so both the view and its listener
        // must exist.
        waitUntil(() -> main.findViewById(id) != null && main.findViewById(id).hasOnClickListeners());
        tap(main.findViewById(id));
    }

    /** Lets answers in flight arrive (half a second) for checks that nothing changed. */
    private static void settle() {
        // Two pause and idle rounds let a reply that lands in the first pause be handled, and
        // whatever that handling posts run in the second.
        pause();
        idle();
        pause();
        idle();
    }

    private void tapProduct(PettyCashFragment petty, int position) {
        RecyclerView list = petty.parentRecycler;
        // Scrolling first gets the row laid out, since findViewHolderForAdapterPosition gives null
        // for rows not on screen. The +1 skips position 0, which is not a product.
        list.scrollToPosition(position + 1);
        idle();
        tap(list.findViewHolderForAdapterPosition(position + 1).itemView.findViewById(R.id.borrowButton));
    }

    /** Scrolls the product list down until it can go no further, as a finger would. */
    private void scrollToEnd(PettyCashFragment petty) {
        scrollToEnd(petty.parentRecycler);
        // The one-pixel scrollBy is a last drag at the bottom, as a finger pushing on after the
        // list stops.
        petty.parentRecycler.scrollBy(0, 1);
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pullDown(RecyclerView list) {
        // A pull only refreshes from the top, so the list is first put at position 0.
        list.scrollToPosition(0);
        idle();
        long now = SystemClock.uptimeMillis();
        // The finger goes down at y 50, moves to y 300 within 200 ms (a 250-pixel drag) and lifts
        // at 300 ms at the same point.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    private static List<Integer> ids(PettyCashFragment petty) {
        List<Integer> ids = new ArrayList<>();
        for (CashProductBean product : petty.productList) ids.add(product.getId());
        return ids;
    }

    /**
     * Both ends count, so range(2, 10) gives nine ids.
     */
    private static List<Integer> range(int from, int to) {
        List<Integer> ids = new ArrayList<>();
        for (int i = from; i <= to; i++) ids.add(i);
        return ids;
    }
}
