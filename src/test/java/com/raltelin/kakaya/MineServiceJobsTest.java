/*
 * Drives the mine page, customer service, help centre, feedback and business-cooperation screens
 * through Robolectric the way a user taps them, and checks what each screen shows and what the
 * test server records. Most tests get a logged-in MainActivity from main(), which also picks one
 * of two page layouts; the feedback tests also build SubmitAdviceActivity on its own. answerAsked
 * settles permission prompts by granting on the shadow application and calling
 * onRequestPermissionsResult, and pickAlbumPhoto finishes a photo pick by running the declared
 * picker on a one-photo album. Loads and posts finish on the looper, so the tests wait with
 * waitUntil or idle before asserting.
 */
package com.raltelin.kakaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.raltelin.kakaya.activity.AboutUsActivity;
import com.raltelin.kakaya.activity.MainActivity;
import com.raltelin.kakaya.activity.SubmitAdviceActivity;
import com.raltelin.kakaya.fragment.BusinessCoopFragment;
import com.raltelin.kakaya.fragment.HelpCenterFragment;
import com.raltelin.kakaya.fragment.MainFragment;
import com.raltelin.kakaya.fragment.PettyCashFragment;
import com.raltelin.kakaya.fragment.ProductServiceProductFragment;
import com.raltelin.kakaya.fragment.ServiceDetailFragment;
import com.raltelin.kakaya.fragment.SubmitAdviceFragment;
import com.raltelin.kakaya.fragment.ViewFragment;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mine, customer service, help centre, feedback and business cooperation, as a user reaches them. */
public class MineServiceJobsTest extends AppTestBase {
    /**
     * Shared by login() and the masked-number checks: 13800138000 shows as 138****8000, which
     * keeps the first three and last four digits.
     */
    private static final String MOBILE = "13800138000";

    /**
     * Layout 1: the banner appears only after its data loads, so the test waits for it before
     * reading the phone and the sign-off state.
     */
    @Test
    public void mineShowsPhoneAndBannerAndOpensItsEntries() {
        MainActivity main = main(1);
        tap(main, "我的");
        View banner = main.findViewById(R.id.iv_pettycash_mine);
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("138****8000", ((TextView) main.findViewById(R.id.tv_seller_phone_mine)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_signoff_mine).getVisibility());

        // About and feedback open as activities and are read from the shadow's started-activity
        // queue, while partners opens a fragment that must be popped before the banner can be
        // tapped.
        tap(main, "关于我们");
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, "意见反馈");
        assertEquals(SubmitAdviceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, "合作伙伴");
        assertNotNull(find(main.getSupportFragmentManager(), BusinessCoopFragment.class));
        main.onBackPressed();
        idle();

        // The banner tap first posts one click record, then opens PettyCashFragment in-app in this
        // layout.
        tap(banner);
        waitUntil(() -> server.records("clicks").size() == 1);
        assertEquals("11", server.records("clicks").get(0).get("target_id").getAsString());
        assertNotNull(find(main.getSupportFragmentManager(), PettyCashFragment.class));
    }

    /**
     * Layout 2: customer service starts nothing when WeChat cannot be reached, and the banner
     * opens its target in a browser instead of a fragment.
     */
    @Test
    public void mineBShowsBannerAndCustomerServiceEndsQuietlyWithoutWeChat() {
        MainActivity main = main(2);
        tap(main, "我的");
        View banner = main.findViewById(R.id.iv_pettycash_mine);
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("138****8000", ((TextView) main.findViewById(R.id.tv_seller_phone_mine)).getText().toString());

        tap(main, "联系客服");
        // Null here means the tap started no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(banner);
        waitUntil(() -> server.records("clicks").size() == 1);
        // The browser intent is read only after the click record arrives, because the click is
        // posted before the page opens.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "h5/cash/1", browser.getData().toString());
    }

    /**
     * The agent list and the detail page both fill in asynchronously, so each is awaited before
     * its text is read.
     */
    @Test
    public void agentOpensWithDetailsAndSavesItsCard() throws Exception {
        MainActivity main = main(1);
        tap(main, "客服");
        waitUntil(() -> withText(main, "小优") != null);
        assertTrue(withText(main, "服务3200人") != null && withText(main, "离线") != null && withText(main, "响应快") != null);

        tap(main, "小优");
        ServiceDetailFragment detail = main.findFragment(ServiceDetailFragment.class);
        // contentEquals is used because getText returns a CharSequence, not a String.
        waitUntil(() -> "小优".contentEquals(detail.nameText.getText()));
        assertEquals("从业5年", detail.experienceText.getText().toString());
        assertEquals(4.9f, detail.scoreRatingBar.getRating(), 0.01f);

        tap(detail.saveButton);
        // Saving the card needs storage, so the permission prompt is answered before the toast is
        // checked.
        answerAsked(main, true);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    /** With the backend gone, a pull on the customer-service list ends instead of spinning on. */
    @Test
    public void customerServiceRefreshEndsWhenTheBackendIsGone() {
        MainActivity main = main(1);
        tap(main, "客服");
        waitUntil(() -> withText(main, "小优") != null);
        ProductServiceProductFragment service = find(main.getSupportFragmentManager(), ProductServiceProductFragment.class);
        // The list has already loaded once, so the refresh below is the first request made after
        // the server stops.
        server.stop();
        // Starts a refresh the way a pull does; the test passes only when the failed request
        // clears the refreshing state.
        service.recyclerView.setRefreshing(true);
        waitUntil(() -> !service.recyclerView.isRefreshing());
    }

    /** Refused storage saves nothing and offers the settings. */
    @Test
    public void refusedStorageDoesNotSaveTheCard() {
        MainActivity main = main(1);
        tap(main, "客服");
        waitUntil(() -> withText(main, "小优") != null);
        tap(main, "小优");
        ServiceDetailFragment detail = main.findFragment(ServiceDetailFragment.class);
        // shareCardView must exist before saving, because the card is what gets written to
        // storage.
        waitUntil(() -> detail.shareCardView != null);
        tap(detail.saveButton);
        answerAsked(main, false);
        // No toast at all: the refusal must not report a save.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The settings offer is a ViewFragment added under the tag "ServiceDetailFragment"; it is
        // dismissed so the second attempt has to add a fresh one.
        ViewFragment settings = (ViewFragment) main.getSupportFragmentManager().findFragmentByTag("ServiceDetailFragment");
        settings.dismiss();
        idle();

        // Write refused for good and read granted, as newer Android versions answer.
        tap(detail.saveButton);
        answerAsked(main, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(ShadowToast.getTextOfLatestToast());
        // A different instance proves the second refusal raised its own settings offer instead of
        // finding the dismissed one.
        assertNotSame(settings, main.getSupportFragmentManager().findFragmentByTag("ServiceDetailFragment"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ServiceDetailFragment") instanceof ViewFragment);
    }

    @Test
    public void helpCentreShowsTheBackendsQuestionsAndOpensAnAnswer() {
        MainActivity main = main(2);
        tap(main, "我的");
        tap(main, "帮助中心");
        HelpCenterFragment help = main.findFragment(HelpCenterFragment.class);
        // Six groups come from the backend; the tab checks below rely on tabs 0 to 5 matching
        // them.
        waitUntil(() -> help.helpCenterBeans.size() == 6);
        View question = withText(help.getView(), "下单后多久审核？");
        // The question's grandparent is the group item, and the answer's title_text sits in it,
        // hidden until the question is tapped.
        TextView answer = ((View) question.getParent().getParent()).findViewById(R.id.title_text);
        assertEquals("一般在30分钟内完成审核，节假日可能延迟。", answer.getText().toString());
        assertEquals(View.GONE, answer.getVisibility());
        tap(question);
        // One second lets the expand step finish before visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, answer.getVisibility());

        // Scrolled 10 px past the first group: the second tab shows and the list stays where the finger left it.
        help.recyclerView.scrollBy(0, help.recyclerView.getChildAt(0).getHeight() + 10);
        idle();
        assertEquals(1, help.tabLayout.getSelectedTabPosition());
        // A top of -10 shows that selecting the tab while scrolling did not snap the list back to
        // the group's start.
        assertEquals(-10, help.recyclerView.getChildAt(0).getTop());
        // The last group cannot reach the top of the list: its tab stays selected all the same.
        tap(help.tabLayout.getTabAt(5).view);
        assertEquals(5, help.tabLayout.getSelectedTabPosition());
        // The list is already at its end, so tab 5 stays selected even though its group never
        // reaches the top.
        assertFalse(help.recyclerView.canScrollVertically(1));
    }

    @Test
    public void feedbackWithAPhotoSendsItsTextToTheBackend() throws Exception {
        // The token is not used afterwards; the check at the end needs only the login, so the
        // opinion carries a user_id.
        String token = login(MOBILE);
        SubmitAdviceActivity advice = Robolectric.buildActivity(SubmitAdviceActivity.class).setup().get();
        advice.adviceInput.setText("希望增加更多机型");
        // The drawable before the pick is kept so the wait below can detect when the photo
        // replaces it.
        Drawable empty = advice.photoView.getDrawable();
        tap(advice.photoView);
        // Choosing from the album asks for storage first; the request is answered before the
        // picker runs.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_select_photo));
        answerAsked(advice, true);
        pickAlbumPhoto(advice);
        waitUntil(() -> advice.photoView.getDrawable() != empty);

        tap(advice.submitButton);
        // The activity finishes only after a successful submit, so isFinishing marks the end of
        // the request.
        waitUntil(advice::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> opinions = server.records("opinions");
        assertEquals("希望增加更多机型", opinions.get(0).get("content").getAsString());
        // A non-null user_id shows the opinion was sent with the logged-in user.
        assertFalse(opinions.get(0).get("user_id").isJsonNull());
    }

    /** Camera refused but still askable, storage refused for good: the settings are offered. */
    @Test
    public void feedbackOffersTheSettingsForAPermissionRefusedForGood() {
        SubmitAdviceActivity advice = Robolectric.buildActivity(SubmitAdviceActivity.class).setup().get();
        // Storage keeps the default of false, which after a denial reads as refused for good,
        // while camera reads as still askable.
        shadowOf(advice.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        tap(advice.photoView);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo));
        answerAsked(advice, false);
        // The settings offer is added to the activity's own fragment manager under the tag
        // "SubmitAdviceActivity".
        assertTrue(advice.getSupportFragmentManager().findFragmentByTag("SubmitAdviceActivity") instanceof ViewFragment);
    }

    /** The feedback screen kept as a fragment: opened on its own, its photo comes back through the main activity. */
    @Test
    public void feedbackFragmentTakesAPhotoAndSubmits() throws Exception {
        MainActivity main = main(1);
        SubmitAdviceFragment advice = new SubmitAdviceFragment();
        // startBrotherFragment puts the form on top of MainFragment, the way the app's own screens
        // open it.
        main.findFragment(MainFragment.class).startBrotherFragment(advice);
        idle();
        advice.adviceEdit.setText("客服回复很快");
        Drawable empty = advice.photoView.getDrawable();
        tap(advice.photoView);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_photo));
        answerAsked(main, true);
        // The answer goes to the activity, not to this fragment: the second tap finds the permission held.
        tap(advice.photoView);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_photo));
        // The picker is started through the activity, so its result is read from and fed back to
        // main.
        pickAlbumPhoto(main);
        waitUntil(() -> advice.photoView.getDrawable() != empty);

        tap(advice.submitButton);
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("客服回复很快", server.records("opinions").get(0).get("content").getAsString());
    }

    @Test
    public void cooperationFormReachesTheBackend() {
        BusinessCoopFragment coop = coopForm(main(1));
        tap(coop.submitButton);
        // The form pops itself after a successful send; isAdded turning false marks that.
        waitUntil(() -> !coop.isAdded());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.records("business").get(0);
        assertEquals("张三", sent.get("name").getAsString());
        assertEquals("13900001111", sent.get("mobile").getAsString());
        assertEquals("渠道合作", sent.get("content").getAsString());
    }

    /** Empty fields are refused before sending; special characters come back as 4013 and keep the form. */
    @Test
    public void formsRefuseEmptyAndSpecialText() {
        MainActivity main = main(1);
        tap(main, "我的");
        tap(main, "商务合作");
        BusinessCoopFragment coop = main.findFragment(BusinessCoopFragment.class);
        coop.nameInput.setText("张三");
        coop.contentInput.setText("渠道合作");
        tap(coop.submitButton);
        assertEquals("请完善提交内容！", ShadowToast.getTextOfLatestToast());

        // The same rules are then checked on the feedback screen, which is built separately from
        // the main screen above.
        SubmitAdviceActivity advice = Robolectric.buildActivity(SubmitAdviceActivity.class).setup().get();
        // Blank spaces count as empty and are refused locally with no request made.
        advice.adviceInput.setText("   ");
        tap(advice.submitButton);
        assertEquals("请输入反馈意见！", ShadowToast.getTextOfLatestToast());
        advice.adviceInput.setText("好评$");
        tap(advice.submitButton);
        // The "$" text does reach the backend, so this toast arrives asynchronously and must be
        // awaited.
        waitUntil(() -> "请勿输入特殊字符".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(advice.isFinishing());
        // Neither form left a record: the empty cases never sent, and the special-character case
        // was refused by the server.
        assertTrue(server.records("opinions").isEmpty() && server.records("business").isEmpty());
    }

    /** With the backend gone, each form says so in a toast and stays open for another try. */
    @Test
    public void formsReportAFailedSending() {
        BusinessCoopFragment coop = coopForm(main(1));
        server.stop();
        // Toasts are counted rather than read, since only their arrival is checked; the count is
        // taken before the first tap so both forms add to it.
        int toasts = ShadowToast.shownToastCount();
        tap(coop.submitButton);
        waitUntil(() -> ShadowToast.shownToastCount() == toasts + 1);
        assertTrue(coop.isAdded());

        SubmitAdviceActivity advice = Robolectric.buildActivity(SubmitAdviceActivity.class).setup().get();
        advice.adviceInput.setText("希望增加更多机型");
        tap(advice.submitButton);
        waitUntil(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertFalse(advice.isFinishing());
    }

    /** Opens business cooperation from mine and fills in the name, phone and content. */
    private BusinessCoopFragment coopForm(MainActivity main) {
        // The form is opened from the mine page; the name, phone and content values are what
        // cooperationFormReachesTheBackend expects the server to receive.
        tap(main, "我的");
        tap(main, "商务合作");
        BusinessCoopFragment coop = main.findFragment(BusinessCoopFragment.class);
        coop.nameInput.setText("张三");
        coop.phoneInput.setText("13900001111");
        coop.contentInput.setText("渠道合作");
        return coop;
    }

        /** Logs in, picks the tab layout and starts the main screen once the user has loaded. */
    private MainActivity main(int pageStyle) {
        // Any earlier user is cleared after login so the wait below sees the one loaded by this
        // MainActivity, not a leftover.
        login(MOBILE);
        App.userBean = null;
        // page_style is read when MainActivity starts, so it must be stored before setup(); the
        // tests use 1 and 2 for the two mine layouts.
        MMKV.defaultMMKV().putInt("page_style", pageStyle);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> App.getUserBean() != null);
        return main;
    }

    /** Answers the last permission request of the activity as a user allows or denies it. */
    private void answerAsked(Activity activity, boolean allow) {
        // Allowing grants everything that was asked; denying passes an empty list, so every entry
        // is marked denied.
        answerAsked(activity, allow ? shadowOf(activity).getLastRequestedPermission().requestedPermissions : new String[0]);
    }

    /** Answers the last permission request of the activity granting only the given permissions. */
    private void answerAsked(Activity activity, String... granted) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every entry starts granted
        // and only the ones not listed are set to denied.
        int[] results = new int[asked.requestedPermissions.length];
        // Granting on the shadow application too keeps later checkSelfPermission calls in line
        // with the answer delivered below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        for (int i = 0; i < results.length; i++) {
            if (!Arrays.asList(granted).contains(asked.requestedPermissions[i])) results[i] = PackageManager.PERMISSION_DENIED;
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Idling lets whatever the activity posts in response run before the caller asserts.
        idle();
    }

    /** Runs the picker the manifest declares for the activity's pick, taps the album's one photo and hands back the result. */
    private void pickAlbumPhoto(Activity activity) throws Exception {
        // One 32 by 32 JPEG is written into the public pictures folder so the album has exactly
        // one item, at position 0.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(pictures, "IMG_0001.jpg"))) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Permission requests are also recorded as activities started for result, so those are
        // skipped to reach the actual pick intent.
        while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(pick.intent.getAction())) {
            pick = shadowOf(activity).getNextStartedActivityForResult();
        }
        // The class is taken from the package manager's activity info, so the picker built is the
        // one the manifest declares for the intent's component.
        String declared = activity.getPackageManager().getActivityInfo(pick.intent.getComponent(), 0).name;
        Activity picker = Robolectric.buildActivity(Class.forName(declared).asSubclass(Activity.class), pick.intent).setup().get();
        // The album list is taken as the first child of the content view.
        ListView album = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        album.performItemClick(null, 0, 0);
        // The picker's result code and data are handed to the caller as if it had returned, then
        // the looper runs so the photo is loaded.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private void tap(Activity activity, String text) {
        View view = withText(activity, text);
        // assertNotSame against null fails with this message when no shown view carries the text.
        assertNotSame("no shown view says " + text, null, view);
        tap(view);
    }

}
