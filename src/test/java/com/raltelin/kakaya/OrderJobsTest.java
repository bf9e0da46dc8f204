/*
 * Drives order lists, contract orders, the order confirmation and detail pages, addresses,
 * emergency contacts, the review page and ID photos through Robolectric as a user would, checking
 * the screens against the test server's data. Setup goes straight to the API: order() creates an
 * order and reads back the newest one, and address() saves an address, so each screen opens on
 * known data. Screens are pushed onto MainFragment with open() and read by view id or shown text,
 * and row() climbs from a view to its list row. Asynchronous loads are awaited with waitUntil or
 * await, and server.stop() is used to check each screen's failure path.
 */
package com.raltelin.kakaya;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.activity.MainActivity;
import com.raltelin.kakaya.activity.TextContentActivity;
import com.raltelin.kakaya.bean.AddressBean;
import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.ContactsDTO;
import com.raltelin.kakaya.bean.ProductOrderBean;
import com.raltelin.kakaya.customeview.CustomAddressPicker;
import com.raltelin.kakaya.customeview.MyDialogFragment;
import com.raltelin.kakaya.fragment.AddressListFragment;
import com.raltelin.kakaya.fragment.CouponFragment;
import com.raltelin.kakaya.fragment.ExamineTransitionFragment;
import com.raltelin.kakaya.fragment.HonourAgreementCategoryFragment;
import com.raltelin.kakaya.fragment.HonourAgreementRecordFragment;
import com.raltelin.kakaya.fragment.MainFragment;
import com.raltelin.kakaya.fragment.NewExamineFragment;
import com.raltelin.kakaya.fragment.OrderCategoryFragment;
import com.raltelin.kakaya.fragment.OrderDetailFragment;
import com.raltelin.kakaya.fragment.OrderRecordFragment;
import com.raltelin.kakaya.fragment.SaveAddressFragment;
import com.raltelin.kakaya.fragment.SaveEmergencyFragment;
import com.raltelin.kakaya.fragment.SubmitOrderFragment;
import com.raltelin.kakaya.fragment.TrueNameFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import api.ApiService;
import api2.AddressApi;
import me.yokeyword.fragmentation.SupportFragment;

/** Jobs 17-23: orders, contract orders, order confirmation and detail, addresses, emergency contacts, review pages, ID photos. */
public class OrderJobsTest extends AppTestBase {
    private static final String MOBILE = "13800138000";

    /** Logs in and starts MainActivity as the login screen does. */
    private void openMain() {
        // startMain builds the activity into main, which open() and the tests use afterwards.
        login(MOBILE);
        startMain();
        idle();
    }

    /** Starts a screen over the main fragment, the way the app's screens start one another. */
    private <T extends SupportFragment> T open(T fragment) {
        // Pushing onto MainFragment puts the screen above the tabs, the same stack the app's own
        // navigation uses.
        main.findFragment(MainFragment.class).start(fragment);
        idle();
        return fragment;
    }

    private ApiService api() {
        // Requests made through this service are what the screens under test see on the server.
        return ApiClient.getInstance().getService();
    }

    /** Places an order as the product screen does; the user's newest order. */
    private ProductOrderBean order(int skuId, int screen) {
        // blockingFirst waits for the response, so the order exists before the list is read.
        api().createOrder(skuId, screen).blockingFirst();
        // Taking the first entry relies on the server listing the newest order first.
        return api().getOrders("", "", "").blockingFirst().getData().get(0);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the text to appear under root, then looks it up again because the lambda cannot
     * hand its result back.
     */
    private View await(View root, String text) {
        waitUntil(() -> withText(root, text) != null);
        return withText(root, text);
    }

    private static View dialogView(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The list row holding the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Saves straight through the address API so the list opens with these entries; isDefault is
     * stored as given, 1 for the default one.
     */
    private void address(String name, String address, int isDefault) {
        AddressBean bean = new AddressBean();
        bean.setName(name);
        bean.setMobile(MOBILE);
        bean.setDistrict("湖北省武汉市洪山区");
        bean.setAddress(address);
        bean.setDefaultX(isDefault);
        new AddressApi().saveAddress(bean).blockingFirst();
    }

    /** Opens the add form from the empty address list and fills in the name, phone and street. */
    private SaveAddressFragment addressForm(AddressListFragment list) {
        // The add button is tapped only after the empty view shows, so the list must have no
        // addresses yet.
        waitUntil(() -> list.emptyView.getVisibility() == View.VISIBLE);
        tap(list.getView().findViewById(R.id.btn_add));
        SaveAddressFragment form = main.findFragment(SaveAddressFragment.class);
        type(form.getView(), R.id.nameEdit, "赵六");
        type(form.getView(), R.id.mobileEdit, "13900000002");
        type(form.getView(), R.id.addressEdit, "光谷大道77号");
        return form;
    }

    /** Confirms the region the address picker opens on. */
    private void pickRegion(View page) {
        tap(page.findViewById(R.id.regionText));
        CustomAddressPicker picker = (CustomAddressPicker) ShadowDialog.getLatestDialog();
        // The wheels fill asynchronously; confirming before the third wheel has items would accept
        // an incomplete region.
        waitUntil(() -> picker.wheelLayout.getThirdWheelView().getCount() > 0);
        tap(picker.findViewById(R.id.cab_tv_confirm));
    }

        /** Opens the confirmation page of a new order for the SKU and waits for the order. */
    private SubmitOrderFragment confirm(int skuId) {
        // A new order is created for every call, so each confirmation page works on its own order
        // id.
        SubmitOrderFragment submit = open(SubmitOrderFragment.newInstance(order(skuId, 1).getId()));
        // orderDetail is set only once the order has loaded, and the prices and address are read
        // from it.
        waitUntil(() -> submit.orderDetail != null);
        return submit;
    }

    @Test
    public void orderListShowsAnOrderCreatedEarlierAndOpensItsReviewPage() {
        openMain();
        // The order is created after the main screen is up; the list loads it when it is opened.
        ProductOrderBean first = order(201, 0);
        // The mine tab is tapped only once the user has loaded.
        waitUntil(() -> App.getUserBean() != null);
        tap(withText(main.getWindow().getDecorView(), "我的"));
        tap(main.findViewById(R.id.rl_ordermanage_mine));
        OrderRecordFragment record = main.findFragment(OrderRecordFragment.class);
        View orderNo = await(record.getView(), first.getOrder_id());
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < record.viewPager.getAdapter().getCount(); i++) tabs.add(record.viewPager.getAdapter().getPageTitle(i).toString());
        // Page titles are read from the pager adapter, so all eight tabs are checked even before
        // they are shown.
        assertEquals("[全部, 待审核, 已拒绝, 待支付, 待收货, 租用中, 已完成, 已关闭]", tabs.toString());
        assertNotNull(withText(record.getView(), "已付订金：260.00"));
        assertNotNull(withText(record.getView(), "待提交"));

        // Tapping the order number copies it to the clipboard as well as showing the toast.
        tap(orderNo);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first.getOrder_id(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ProductOrderBean second = order(101, 1);
        // The earlier order is moved to status 2 while the list is open, so the refresh below has
        // to pick up both the new order and the change.
        server.setOrderStatus(first.getId(), 2, 0);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
        // position 0 is the "all" page.
        OrderCategoryFragment all = (OrderCategoryFragment) record.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        all.rv_orderlist.setRefreshing(true);
        await(record.getView(), second.getOrder_id());

        // The first "查看" shown is tapped and must open the review page.
        tap(withText(record.getView(), "查看"));
        assertTrue(record.getTopFragment() instanceof NewExamineFragment);
        main.onBackPressed();
        // After coming back, the first order's row is found again and must show 待审核 following the
        // status change.
        View pending = row(await(record.getView(), first.getOrder_id()));
        assertEquals("待审核", text(pending, R.id.status_text));
        tap(pending.findViewById(R.id.item_order_lay));
        assertTrue(record.getTopFragment() instanceof NewExamineFragment);
    }

    /** A status tab refreshed after its last order moved on shows the empty view alone. */
    @Test
    public void statusTabEmptiedOnRefreshDropsItsOldRows() {
        openMain();
        ProductOrderBean order = order(201, 0);
        // Status 3 puts the order under the 已拒绝 tab (position 2), as the lookup below expects.
        server.setOrderStatus(order.getId(), 3, 0);
        OrderRecordFragment record = open(OrderRecordFragment.newInstance(0));
        tap(await(record.getView(), "已拒绝"));
        OrderCategoryFragment refused = (OrderCategoryFragment) record.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":2");
        await(refused.getView(), order.getOrder_id());
        // Moving the order to status 8 and refreshing leaves the tab with no orders, so stale rows
        // must be cleared rather than kept.
        server.setOrderStatus(order.getId(), 8, 0);
        refused.rv_orderlist.setRefreshing(true);
        waitUntil(() -> refused.ll_empty.getVisibility() == View.VISIBLE);
        assertNull(withText(refused.getView(), order.getOrder_id()));
    }

    @Test
    public void contractOrdersListOnlyOrdersUnderContractAndExpandTheirPlan() {
        openMain();
        // The plain order is made only to show it is left out of the contract list.
        ProductOrderBean plain = order(201, 0);
        ProductOrderBean contract = order(101, 1);
        // The third argument of 1 is what lets this order appear in the contract list, unlike the
        // plain order left at 0.
        server.setOrderStatus(contract.getId(), 6, 1);
        HonourAgreementRecordFragment record = open(HonourAgreementRecordFragment.newInstance(0));
        View row = await(record.getView(), "订单号：" + contract.getOrder_id());
        assertEquals(4, record.viewPager.getAdapter().getCount());
        assertEquals("履约中", record.viewPager.getAdapter().getPageTitle(1));
        assertNull(withText(record.getView(), "订单号：" + plain.getOrder_id()));

        // The order number's grandparent is the whole list item holding the note and the
        // collapsible plan.
        View item = (View) row.getParent().getParent();
        assertEquals("履约中", text(item, R.id.note_text));
        View plan = item.findViewById(R.id.list_container);
        assertEquals(View.GONE, plan.getVisibility());
        tap(item.findViewById(R.id.icon_left));
        // Half a second lets the expand finish before visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, plan.getVisibility());
        assertNotNull(withText(plan, "第1期"));
        assertNotNull(withText(plan, "已守约"));
    }

    @Test
    public void anExpandedPlanStaysWithItsOrderWhenTheContractListScrolls() {
        openMain();
        String newest = null;
        // Eight contract orders are created so the list is long enough to scroll and rebind its
        // rows.
        for (int i = 0; i < 8; i++) {
            ProductOrderBean contract = order(101, 1);
            server.setOrderStatus(contract.getId(), 6, 1);
            newest = "订单号：" + contract.getOrder_id();
        }
        HonourAgreementRecordFragment record = open(HonourAgreementRecordFragment.newInstance(0));
        // await finds the newest order's row, and that row is expanded before scrolling.
        View top = row(await(record.getView(), newest));
        tap(top.findViewById(R.id.icon_left));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, top.findViewById(R.id.list_container).getVisibility());
        RecyclerView list = (RecyclerView) top.getParent();
        // Scrolls 300 px at a time, at most 40 steps, until the list's end.
        for (int k = 0; k < 40 && list.canScrollVertically(1); k++) {
            list.scrollBy(0, 300);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View plan = list.getChildAt(i).findViewById(R.id.list_container);
                // Any row bound with a visible plan must belong to the expanded order, so expanded
                // state cannot leak into a rebound row.
                if (plan != null && plan.getVisibility() == View.VISIBLE) assertNotNull(withText(list.getChildAt(i), newest));
            }
        }
    }

    @Test
    public void confirmationPageComputesItsPricesFromTheBackendsOrderAndTakesTheChosenAddress() {
        openMain();
        address("王五", "珞喻路1号", 1);
        SubmitOrderFragment submit = confirm(101);
        View page = submit.getView();
        assertEquals("iPhone 15 Pro", text(page, R.id.product_name));
        // The rent is the price over twelve months: 4680.00 / 12 = 390.00.
        assertEquals("4680.00", text(page, R.id.monthly_price));
        assertEquals("390.00", text(page, R.id.monthly_rent));
        // The total is the first month plus the fixed fees: 390.00 + 199.00 + 99.00 = 688.00, the
        // same three parts listed in the breakdown line.
        assertEquals("¥688.00", text(page, R.id.total_price));
        assertEquals("首付租金¥390.00+ 碎屏险¥199.00+ 溢价¥99.00)", text(page, R.id.stage_fee_desc));
        assertEquals("2张可用", text(page, R.id.coupon_count));

        // The address list opens from the page, and tapping an entry writes it back to the page.
        tap(page.findViewById(R.id.address_layout));
        AddressListFragment list = main.findFragment(AddressListFragment.class);
        tap(await(list.getView(), "王五"));
        assertEquals("王五", text(page, R.id.name));
        assertEquals("湖北省武汉市洪山区珞喻路1号", text(page, R.id.address));

        tap(page.findViewById(R.id.match_link));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TextContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("match", next.getStringExtra("text_content_key"));
    }

    @Test
    public void couponsUnderTheirThresholdAreRefusedAndTheChosenOneRepricesTheOrder() {
        openMain();
        SubmitOrderFragment submit = confirm(101);
        View page = submit.getView();
        tap(page.findViewById(R.id.coupon_layout));
        View sheet = dialogView(submit.couponFragment.getDialog());
        // 满5000减 is above the order's 4680.00, so it is refused with a toast and not selected.
        tap(row(withText(sheet, "满5000减")).findViewById(R.id.select_check_box));
        assertEquals("该优惠券不满足优惠条件", ShadowToast.getTextOfLatestToast());
        tap(row(withText(sheet, "满3000减")).findViewById(R.id.select_check_box));
        tap(sheet.findViewById(R.id.submit));
        assertEquals("满3000减200", text(page, R.id.coupon_count));
        // The 满3000减200 coupon lowers the price to 4480.00; the rent becomes 4480.00 / 12 = 373.33
        // and the total 373.33 + 199 + 99 = 671.33.
        assertEquals("4480.00", text(page, R.id.monthly_price));
        assertEquals("373.33", text(page, R.id.monthly_rent));
        assertEquals("¥671.33", text(page, R.id.total_price));

        // the bottom coupon list posts the tapped coupon; one under its threshold is dropped on the page
        MyDialogFragment list = MyDialogFragment.newInstance(new ArrayList<>(submit.couponList));
        list.show(submit.getFragmentManager(), "coupons");
        idle();
        tap(row(withText(list.getView(), "9.5折")));
        assertEquals("下单立享9.5折", text(page, R.id.coupon_count));
        // 9.5折 gives 4680.00 × 0.95 = 4446.00 and a rent of 370.50, so the total is 370.50 + 199 +
        // 99 = 668.50.
        assertEquals("4446.00", text(page, R.id.monthly_price));
        assertEquals("¥668.50", text(page, R.id.total_price));
        tap(row(withText(list.getView(), "满5000减")));
        // A coupon under its threshold is dropped, so the page goes back to the count and the
        // price with no coupon.
        assertEquals("2张可用", text(page, R.id.coupon_count));
        assertEquals("¥688.00", text(page, R.id.total_price));
    }

    /** With the backend down the order never loads; the contacts entry then does nothing. */
    @Test
    public void confirmationPageWithoutItsOrderIgnoresTheContactsEntry() {
        openMain();
        int id = order(201, 1).getId();
        // The server is stopped after the order exists but before the page opens, so the order
        // load fails.
        server.stop();
        SubmitOrderFragment submit = open(SubmitOrderFragment.newInstance(id));
        tap(submit.emergencyText);
        assertNull(submit.orderDetail);
        // The page is still on top, so the contacts tap pushed no new screen.
        assertSame(submit, submit.getTopFragment());
    }

    @Test
    public void depositAndFlatCouponEnterTheBreakdownAndTheDetailPageShowsTheOrder() {
        openMain();
        address("王五", "珞喻路1号", 1);
        SubmitOrderFragment submit = confirm(301);
        View page = submit.getView();
        assertEquals("¥1338.00", text(page, R.id.total_price));
        // Here the breakdown also has a deposit: 720.00 + 360.00 + 169.00 + 89.00 = 1338.00.
        assertEquals("首付租金¥720.00+ 商品押金¥360.00+ 碎屏险¥169.00+ 溢价¥89.00)", text(page, R.id.stage_fee_desc));
        tap(page.findViewById(R.id.coupon_layout));
        View sheet = dialogView(submit.couponFragment.getDialog());
        tap(row(withText(sheet, "立减")).findViewById(R.id.select_check_box));
        tap(sheet.findViewById(R.id.submit));
        assertEquals("立减30", text(page, R.id.coupon_count));
        // The 30 off lowers the total by only 7.50 (1338.00 to 1330.50), so only a share of it
        // falls on the first payment.
        assertEquals("¥1330.50", text(page, R.id.total_price));

        // The detail page loads the same order id from the backend, where the coupon chosen above
        // was never sent, so its coupon shows "--".
        OrderDetailFragment detail = open(OrderDetailFragment.newInstance(submit.orderId));
        View shown = detail.getView();
        waitUntil(() -> text(shown, R.id.tv_status).equals("待提交"));
        assertEquals("王五", text(shown, R.id.tv_address_name));
        assertEquals("湖北省武汉市洪山区珞喻路1号", text(shown, R.id.tv_address));
        // The down payment shown is 720.00 + 169.00 = 889.00, with the 360.00 deposit listed on
        // its own.
        assertEquals("889.00", text(shown, R.id.tv_down_payment_value));
        assertEquals("¥360.00", text(shown, R.id.tv_deposit));
        assertEquals("--", text(shown, R.id.tv_coupon));
        assertEquals(submit.orderDetail.getStart_date(), text(shown, R.id.tv_pay_date));
    }

    @Test
    public void addressAddedInTheFormIsListedByTheBackendAndCanBeEdited() {
        openMain();
        AddressListFragment list = open(AddressListFragment.newInstance(false));
        SaveAddressFragment form = addressForm(list);
        View page = form.getView();
        tap(page.findViewById(R.id.saveButton));
        // The region is not chosen yet, so the save is refused locally.
        assertEquals("有未填写内容", ShadowToast.getTextOfLatestToast());

        pickRegion(page);
        assertEquals("湖北省武汉市洪山区", text(page, R.id.regionText));
        // "#" is refused by the server, so the toast arrives asynchronously and the address list
        // stays empty.
        type(page, R.id.addressEdit, "光谷#77");
        tap(page.findViewById(R.id.saveButton));
        waitUntil(() -> "请勿输入特殊字符".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new AddressApi().getAddressList().blockingFirst().getData().isEmpty());

        type(page, R.id.addressEdit, "光谷大道77号");
        // Toggling the switch makes this first address the default, as the check below confirms.
        tap(page.findViewById(R.id.defaultSwitch));
        tap(page.findViewById(R.id.saveButton));
        await(list.getView(), "湖北省武汉市洪山区光谷大道77号");
        AddressListBean saved = new AddressApi().getAddressList().blockingFirst().getData().get(0);
        assertEquals("赵六", saved.getName());
        assertEquals(Integer.valueOf(1), saved.getDefaultX());

        // Editing loads the saved fields into the form, so the phone is read back before the
        // street is changed.
        tap(row(withText(list.getView(), "赵六")).findViewById(R.id.edit_add_text));
        View edit = main.findFragment(SaveAddressFragment.class).getView();
        assertEquals("13900000002", text(edit, R.id.mobileEdit));
        type(edit, R.id.addressEdit, "光谷大道88号");
        tap(edit.findViewById(R.id.saveButton));
        await(list.getView(), "湖北省武汉市洪山区光谷大道88号");
        // The edit keeps one entry and its default flag instead of adding a second address.
        assertEquals(1, new AddressApi().getAddressList().blockingFirst().getData().size());
        assertEquals(Integer.valueOf(1), new AddressApi().getAddressList().blockingFirst().getData().get(0).getDefaultX());
    }

    @Test
    public void defaultAddressIsKeptAnotherBecomesDefaultAndIsDeletedAfterConfirming() {
        openMain();
        address("王五", "珞喻路1号", 1);
        address("赵六", "光谷大道77号", 0);
        AddressListFragment list = open(AddressListFragment.newInstance(false));
        // The default address cannot be deleted, and the refusal is only a toast.
        tap(row(await(list.getView(), "王五")).findViewById(R.id.tv_delete));
        assertEquals("默认地址不可删除", ShadowToast.getTextOfLatestToast());

        tap(row(withText(list.getView(), "赵六")).findViewById(R.id.select_check_box));
        // The second line of the row shows once the change has reached the server, so the backend
        // is read only after it.
        waitUntil(() -> row(withText(list.getView(), "赵六")).findViewById(R.id.second_text_view).getVisibility() == View.VISIBLE);
        for (AddressListBean bean : new AddressApi().getAddressList().blockingFirst().getData()) {
            // Exactly one address, the newly chosen one, may have the default flag.
            assertEquals(Integer.valueOf(bean.getName().equals("赵六") ? 1 : 0), bean.getDefaultX());
        }

        tap(row(withText(list.getView(), "王五")).findViewById(R.id.tv_delete));
        // Deleting a non-default address needs the confirm dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_view_confirm));
        waitUntil(() -> withText(list.getView(), "王五") == null);
        assertEquals("赵六", new AddressApi().getAddressList().blockingFirst().getData().get(0).getName());
    }

    /** Setting another default once the login has expired asks for the login again. */
    @Test
    public void settingTheDefaultWithAnExpiredLoginOpensTheLogin() {
        openMain();
        address("王五", "珞喻路1号", 1);
        address("赵六", "光谷大道77号", 0);
        AddressListFragment list = open(AddressListFragment.newInstance(false));
        View other = row(await(list.getView(), "赵六"));
        // Replacing the bearer makes the next request fail its login check.
        App.bearer = "Bearer expired";
        tap(other.findViewById(R.id.select_check_box));
        // An array holds the intent because the lambda can only use effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void emergencyContactsSavedReachTheBackendAndTheConfirmationPage() {
        openMain();
        SubmitOrderFragment submit = confirm(101);
        tap(submit.getView().findViewById(R.id.emergency));
        SaveEmergencyFragment form = main.findFragment(SaveEmergencyFragment.class);
        // The form starts with two empty contact rows once it has loaded.
        waitUntil(() -> form.contactList.getChildCount() == 2);
        tap(form.saveButton);
        // With the rows empty, the save is refused locally.
        assertEquals("请填写完所有内容！", ShadowToast.getTextOfLatestToast());

        fillContacts(form);
        tap(form.saveButton);
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Contacts are read back from the order detail on the server, in the order they were
        // filled in.
        List<ContactsDTO> saved = api().getOrderDetail(submit.orderId).blockingFirst().getData().getContacts();
        assertEquals(2, saved.size());
        assertEquals("李四", saved.get(0).getName());
        assertEquals("13900000001", saved.get(0).getMobile());
        // The relations chosen by name in the picker reach the server as numbers: 父母 as 1 and 朋友
        // as 5.
        assertEquals(Integer.valueOf(1), saved.get(0).getRelation());
        assertEquals(Integer.valueOf(5), saved.get(1).getRelation());
        // The confirmation page shows the saved contacts once the form returns.
        await(submit.contactsContainer, "周七");
    }

    /** Fills both contact rows as a user does: name, phone and a relation from the picker. */
    private void fillContacts(SaveEmergencyFragment form) {
        String[][] people = {{"李四", "13900000001", "父母"}, {"周七", "13900000003", "朋友"}};
        for (int i = 0; i < people.length; i++) {
            View item = form.contactList.getChildAt(i);
            type(item, R.id.name_input, people[i][0]);
            type(item, R.id.phone_input, people[i][1]);
            // Tapping ll_delete opens the relation picker, and the choice is made by its shown
            // text.
            tap(item.findViewById(R.id.ll_delete));
            tap(withText(dialogView(form.relationDialog), people[i][2]));
            idle();
            // The row is looked up again after the choice, and its name must still hold the text
            // typed before.
            assertEquals(people[i][2], text(form.contactList.getChildAt(i), R.id.label_third));
            assertEquals(people[i][0], text(form.contactList.getChildAt(i), R.id.name_input));
        }
    }

    /** With the backend gone, the contact form says so when it saves and when it loads. */
    @Test
    public void emergencyContactsReportAFailedSaveAndLoad() {
        openMain();
        SubmitOrderFragment submit = confirm(101);
        tap(submit.getView().findViewById(R.id.emergency));
        SaveEmergencyFragment form = main.findFragment(SaveEmergencyFragment.class);
        waitUntil(() -> form.contactList.getChildCount() == 2);
        fillContacts(form);
        // The server is stopped only after the rows are filled, so the save is the first request
        // to fail.
        server.stop();
        int toasts = ShadowToast.shownToastCount();
        tap(form.saveButton);
        waitUntil(() -> ShadowToast.shownToastCount() == toasts + 1);
        assertTrue(form.isAdded());

        // Reopening the form after going back makes its load fail, which must raise a second
        // toast.
        main.onBackPressed();
        idle();
        tap(submit.getView().findViewById(R.id.emergency));
        waitUntil(() -> ShadowToast.shownToastCount() == toasts + 2);
    }

    /** With the backend gone, a new address is not saved and the form says so. */
    @Test
    public void addressFormReportsAFailedSave() {
        openMain();
        AddressListFragment list = open(AddressListFragment.newInstance(false));
        SaveAddressFragment form = addressForm(list);
        View page = form.getView();
        pickRegion(page);
        // The form is complete before the server stops, so the save gets past the local checks and
        // fails on sending.
        server.stop();
        int toasts = ShadowToast.shownToastCount();
        tap(page.findViewById(R.id.saveButton));
        waitUntil(() -> ShadowToast.shownToastCount() == toasts + 1);
        assertTrue(form.isAdded());
    }

    /** With the backend gone, a tab's order list opened next lets go of its loading dialog. */
    @Test
    public void orderTabsEndTheirLoadingWhenTheBackendIsGone() {
        openMain();
        OrderRecordFragment orders = open(OrderRecordFragment.newInstance(0));
        waitUntil(() -> withText(orders.getView(), "待审核") != null);
        // Both record screens are opened while the server is up, so their tabs exist before it
        // stops.
        HonourAgreementRecordFragment contracts = open(HonourAgreementRecordFragment.newInstance(0));
        waitUntil(() -> withText(contracts.getView(), "履约中") != null);
        server.stop();

        // Switching to an unloaded tab starts a load that fails, and the wait passes only when the
        // loading dialog closes.
        tap(withText(contracts.getView(), "履约中"));
        HonourAgreementCategoryFragment underContract = (HonourAgreementCategoryFragment) contracts.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpf_honour_agreement_status + ":1");
        waitUntil(() -> !underContract.loadingDialog.isShowing());

        main.onBackPressed();
        idle();
        // The orders screen, left under the contracts screen, must also let go of its dialog when
        // its tab loads with the server gone.
        tap(withText(orders.getView(), "待审核"));
        OrderCategoryFragment pending = (OrderCategoryFragment) orders.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        waitUntil(() -> !pending.loadingDialog.isShowing());
    }

    @Test
    public void reviewPageRunsItsCountdownOnceTheTipsAreClosedAndLeadsToTheOrders() {
        openMain();
        ExamineTransitionFragment review = open(ExamineTransitionFragment.newInstance(1));
        Dialog tips = ShadowDialog.getLatestDialog();
        // A full back press is dispatched to the tips dialog, and it must stay open.
        tips.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tips.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(tips.isShowing());
        // The countdown does not run while the tips are open, so six seconds later the progress is
        // still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, review.progressLayout.getVisibility());

        tap(tips.findViewById(R.id.iv_close));
        assertFalse(tips.isShowing());
        // Once the tips are closed, six seconds are enough for the countdown to finish and show
        // the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, review.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, review.resultLayout.getVisibility());
        tap(review.orderRecordButton);
        assertNotNull(main.findFragment(OrderRecordFragment.class));
        // The review page is replaced by the order list rather than kept underneath it.
        assertNull(main.findFragment(ExamineTransitionFragment.class));
    }

    @Test
    public void idPhotosAreUploadedToTheStorageTheTokenNames() throws Exception {
        openMain();
        TrueNameFragment form = open(TrueNameFragment.newInstance());
        // Arbitrary bytes are used so the upload can be compared byte for byte.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = new File(main.getFilesDir(), "front.png");
        Files.write(file.toPath(), image);
        tap(form.idFrontView);
        // Tapping the front-side view starts EasyPhotosActivity for a result.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(EasyPhotosActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getPath()));
        // The picked photo is handed back under the key EasyPhotos results use, as if the user had
        // chosen this file.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        // Entry 2001 of photoUrls is where the front-side upload is recorded once it finishes.
        waitUntil(() -> form.photoUrls.containsKey(2001));
        // The bucket prefix is stripped to get the object key the server stored.
        String key = form.photoUrls.get(2001).replace("https://sample-bucket.example/", "");
        assertArrayEquals(image, server.storedObject(key));

        // With only one side uploaded, the submit is refused.
        tap(form.submitButton);
        assertEquals("请上传身份证图片", ShadowToast.getTextOfLatestToast());
    }
}
