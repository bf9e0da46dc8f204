/*
 * Robolectric end-to-end tests of the account flows. Each test drives real activities and
 * fragments by tapping views, then checks the next started intent, toasts, MMKV keys and App's
 * static user state. Every activity opened through open is recorded in started and torn down after
 * the test, and freshUser clears the static user before each test. follow reads the intent an
 * activity asked to start, checks its target class and opens it, so a test walks from screen to
 * screen.
 */
package com.raltelin.kakaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.raltelin.kakaya.activity.AboutUsActivity;
import com.raltelin.kakaya.activity.GuideActivity;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.activity.MainActivity;
import com.raltelin.kakaya.activity.SplashActivity;
import com.raltelin.kakaya.activity.TextContentActivity;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.customeview.BottomBar;
import com.raltelin.kakaya.fragment.AllMerchantHomeFragment;
import com.raltelin.kakaya.fragment.LoginFragment;
import com.raltelin.kakaya.fragment.MainFragment;
import com.raltelin.kakaya.fragment.MineFragmentB;
import com.raltelin.kakaya.fragment.PrivacyDialog;
import com.raltelin.kakaya.fragment.SettingFragment;
import com.raltelin.kakaya.fragment.TextContentFragment;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import api.ApiService;

/** Jobs 1-8: start, guide, consent, login, agreement texts, main tabs, settings, about. */
public class AccountJobsTest extends AppTestBase {
    /**
     * One phone number for every login, so that user checks can compare against it.
     */
    private static final String MOBILE = "13800138000";
    /**
     * Every controller that open builds, so that closeScreens can take each one through its
     * lifecycle end.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private MMKV mmkv;

    @Before
    public void freshUser() {
        // App's user is static and would otherwise carry over between tests, so each test starts
        // with no user.
        App.setUserBean(null);
        mmkv = MMKV.defaultMMKV();
    }

    @After
    public void closeScreens() {
        // Each controller was fully set up by open, so pause, stop, destroy is a valid sequence
        // for all of them.
        for (ActivityController<? extends Activity> controller : started) controller.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        // setup runs create, start, post-create, resume and visible, so the returned activity is
        // on screen.
        return controller.setup().get();
    }

    /** Opens the activity the given one asked for, as Android would. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = awaitStarted(from);
        // Fails as soon as the screen started an activity other than the expected one.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    private Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it found. Each getNextStartedActivity call
        // takes one queued intent, so the intent that ended the wait is the one returned.
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Confirms the dialog on screen (ViewFragment). */
    private void confirm() {
        // Relies on the latest dialog being the one with a btn_view_confirm button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_view_confirm));
    }

    private void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Sets the text directly, without key events.
     */
    private void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void awaitToast(String text) {
        // Compares only against the latest toast, so it matches only if the wanted text is the
        // most recent toast.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private MainFragment mainFragment(Activity main) {
        // The MainFragment is hosted in the fl_container view; texts and login are pushed from it.
        return (MainFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The main screen of a logged-in user, as the start screen opens it. */
    private Activity loggedInMain() {
        // The token from login is stored as if an earlier session had saved it.
        String token = login(MOBILE);
        mmkv.encode("user_token_key", token);
        // Clearing the first-open flag sends the start screen past the guide.
        mmkv.putBoolean("is_first_open_key", false);
        Activity main = follow(open(SplashActivity.class, null), MainActivity.class);
        // By the time Main opens, the start screen has loaded the user, which this line checks.
        assertEquals(MOBILE, App.getUserBean().getMobile());
        return main;
    }

    @Test
    public void startRoutesFirstOpenToGuideNoTokenToLoginValidTokenToMain() {
        // On first open the start screen goes to the guide and stores page_style 1.
        follow(open(SplashActivity.class, null), GuideActivity.class);
        assertEquals(1, mmkv.getInt("page_style", 0));

        // With the guide already seen but no token, the start screen routes to login.
        mmkv.putBoolean("is_first_open_key", false);
        follow(open(SplashActivity.class, null), LoginActivity.class);

        mmkv.encode("user_token_key", login(MOBILE));
        // bearer is emptied so that only the stored token can identify the user.
        App.bearer = "";
        follow(open(SplashActivity.class, null), MainActivity.class);
        assertEquals(MOBILE, App.getUserBean().getMobile());
    }

    @Test
    public void expiredTokenAtStartLeadsToLoginAgain() {
        mmkv.putBoolean("is_first_open_key", false);
        // A token the server rejects sends the start screen to login and leaves no user.
        mmkv.encode("user_token_key", "expired");
        follow(open(SplashActivity.class, null), LoginActivity.class);
        assertNull(App.getUserBean());
    }

    @Test
    public void guideShowsThreePagesThenOpensLogin() {
        Activity guide = open(GuideActivity.class, null);
        Banner banner = guide.findViewById(R.id.banner);
        tap(guide, R.id.btn_next);
        tap(guide, R.id.btn_next);
        // After two taps on next, the banner is on the third page; getRealPosition maps its
        // current item to a page index.
        assertEquals(2, banner.getAdapter().getRealPosition(banner.getCurrentItem()));
        // On the last page the button label changes.
        assertEquals("立即体验", text(guide, R.id.btn_next));
        tap(guide, R.id.btn_next);
        follow(guide, LoginActivity.class);
        // The default of true makes a missing key fail, so the flag must really have been written
        // as false.
        assertFalse(mmkv.getBoolean("is_first_open_key", true));
    }

    @Test
    public void privacyDialogLinksTheTextsAndItsAgreeTicksTheBoxAndStoresConsent() {
        Activity login = open(LoginActivity.class, null);
        // LoginActivity shows the privacy dialog under its own class name as the tag.
        PrivacyDialog dialog = (PrivacyDialog) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("LoginActivity");
        assertTrue(dialog.getDialog().isShowing());
        Spanned content = (Spanned) dialog.contentView.getText();
        // The second clickable span in the dialog's text opens the privacy text.
        content.getSpans(0, content.length(), ClickableSpan.class)[1].onClick(dialog.contentView);
        assertEquals("privacy", awaitStarted(login).getStringExtra("text_content_key"));

        // Captured before agreeing, to show that agreeing replaces the ApiService instance.
        ApiService before = ApiClient.getInstance().getService();
        tap(dialog.agreeButton);
        assertTrue(((CheckBox) login.findViewById(R.id.agree_check_box)).isChecked());
        // systemInfo gains an oa_id only once the device-info lookup started by agreeing has
        // answered.
        waitUntil(() -> App.systemInfo.contains("oa_id"));
        assertTrue(mmkv.getBoolean("is_privacy_agree", false));
        // The same string is saved under SYSTEM_INFO_KEY.
        assertEquals(App.systemInfo, mmkv.getString("SYSTEM_INFO_KEY", ""));
        assertNotSame(before, ApiClient.getInstance().getService());
    }

    @Test
    public void codeLoginStoresTheTokenAndOpensMain() {
        // Set to false before login opens so that no privacy dialog covers the screen; the refusal
        // test asserts that there is none.
        mmkv.putBoolean("privacy_first", false);
        Activity login = open(LoginActivity.class, null);
        // The code button stays hidden until the code tab is chosen.
        assertEquals(View.GONE, login.findViewById(R.id.get_code_button).getVisibility());
        tap(login, R.id.switch_to_code_text);
        assertEquals(View.VISIBLE, login.findViewById(R.id.get_code_button).getVisibility());
        TextView code = login.findViewById(R.id.code_edit);
        // The mask keeps only the variation bits, so this checks the visible-password variation
        // whatever the input class is.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, code.getInputType() & InputType.TYPE_MASK_VARIATION);

        tap(login, R.id.agree_check_box);
        type(login, R.id.phone_edit, MOBILE);
        tap(login, R.id.get_code_button);
        awaitToast("验证码已发送");
        // After one second of looper time, the countdown label reads 59 seconds left.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("59s后重新获取", text(login, R.id.get_code_button));

        // The code is whatever the server last sent to this number.
        type(login, R.id.code_edit, server.lastSmsCode(MOBILE));
        tap(login, R.id.login_button);
        follow(login, MainActivity.class);
        String token = mmkv.getString("user_token_key", "");
        assertFalse(token.isEmpty());
        // The token is stored raw in MMKV, while App.bearer holds it with the Bearer prefix.
        assertEquals("Bearer " + token, App.bearer);
        // The user may arrive after Main opens, so this is a wait condition rather than a direct
        // assert.
        waitUntil(() -> App.getUserBean() != null);
    }

    @Test
    public void loginRefusesEmptyFieldsUntickedBoxAndWrongCode() {
        mmkv.putBoolean("privacy_first", false);
        Activity login = open(LoginActivity.class, null);
        tap(login, R.id.switch_to_code_text);
        // The checks run in this order. Asking for a code with the box unticked is refused before
        // the empty phone is noticed. A login attempt with an empty phone hits the phone check,
        // then a phone with no code hits the code check. With both fields filled, the unticked box
        // still blocks login.
        tap(login, R.id.get_code_button);
        awaitToast(login.getString(R.string.check_agree));
        tap(login, R.id.login_button);
        awaitToast(login.getString(R.string.login_phone_empty));
        type(login, R.id.phone_edit, MOBILE);
        tap(login, R.id.login_button);
        awaitToast(login.getString(R.string.verify_code_check));
        type(login, R.id.code_edit, "123456");
        tap(login, R.id.login_button);
        awaitToast(login.getString(R.string.check_agree));
        // None of the refused attempts reached the server: no code was sent and no dialog
        // appeared.
        assertNull(server.lastSmsCode(MOBILE));
        assertNull(ShadowDialog.getLatestDialog());

        tap(login, R.id.agree_check_box);
        tap(login, R.id.login_button);
        // 123456 is not the code the server sent, so login is refused, nothing is started and no
        // token is stored.
        awaitToast("验证码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", mmkv.getString("user_token_key", ""));
    }

    @Test
    public void agreementTextsShowTheServersTitleAndBody() {
        Activity text = open(TextContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TextContentActivity.class).putExtra("text_content_key", "match"));
        // The match key loads a text whose title and body both come from the server's answer.
        waitUntil(() -> text(text, R.id.tv_title).equals("租赁服务协议"));
        assertTrue(text(text, R.id.tv_content).contains("甲方（出租方）"));

        Activity main = loggedInMain();
        // Texts also open as a fragment pushed from the main fragment.
        mainFragment(main).startBrotherFragment(TextContentFragment.newInstance("information"));
        shadowOf(Looper.getMainLooper()).idle();
        // The cast is made after idling the looper, so the pushed fragment is the top one by then.
        TextContentFragment fragment = (TextContentFragment) top(main);
        waitUntil(() -> fragment.contentText.getText().toString().contains("本人授权平台"));
    }

    @Test
    public void fourTabsAskForLoginOnMineAndFollowEvents() {
        mmkv.putBoolean("privacy_first", false);
        Activity main = open(MainActivity.class, null);
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // With the default page style, the bar has four tabs.
        assertEquals(4, bar.tabs.size());
        // Tapping the mine tab without a user pushes LoginFragment and leaves tab 0 selected.
        tap(bar.getTab(3));
        assertTrue(top(main) instanceof LoginFragment);
        assertEquals(0, bar.getCurrentItemPosition());

        pause();
        // The first event selects tab 2, and the second brings the bar back to tab 0.
        EventBus.getDefault().post(new EventMessage(20071, ""));
        waitUntil(() -> bar.getCurrentItemPosition() == 2);
        pause();
        EventBus.getDefault().post(new EventMessage(2007, ""));
        waitUntil(() -> bar.getCurrentItemPosition() == 0);
    }

    @Test
    public void twoTabsIgnoreTheMissingThirdTabAndOpenMineBWithoutAUser() {
        // page_style 2 gives a two-tab bar with AllMerchantHomeFragment in the first slot.
        mmkv.putInt("page_style", 2);
        mmkv.putBoolean("privacy_first", false);
        Activity main = open(MainActivity.class, null);
        BottomBar bar = main.findViewById(R.id.bottomBar);
        assertEquals(2, bar.tabs.size());
        assertTrue(mainFragment(main).fragments[0] instanceof AllMerchantHomeFragment);
        // The event that selected tab 2 in the four-tab bar changes nothing here, because there is
        // no third tab. idle flushes the main looper before the check.
        EventBus.getDefault().post(new EventMessage(20071, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, bar.getCurrentItemPosition());

        // Without a user, the second tab still shows MineFragmentB instead of pushing login.
        tap(bar.getTab(1));
        assertEquals(1, bar.getCurrentItemPosition());
        assertTrue(mainFragment(main).fragments[1] instanceof MineFragmentB);
        assertFalse(mainFragment(main).fragments[1].isHidden());
    }

    @Test
    public void loginFragmentLogsInWithACodeAndReturns() {
        mmkv.putBoolean("privacy_first", false);
        Activity main = open(MainActivity.class, null);
        BottomBar bar = main.findViewById(R.id.bottomBar);
        tap(bar.getTab(3));
        LoginFragment login = (LoginFragment) top(main);
        tap(login.switchToCodeTab);
        assertEquals(View.VISIBLE, login.getCodeButton.getVisibility());
        // The fragment's code field uses the same visible-password variation as the activity's.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.passwordInput.getInputType() & InputType.TYPE_MASK_VARIATION);
        tap(login.privacyCheckBox);
        login.phoneInput.setText(MOBILE);
        tap(login.getCodeButton);
        awaitToast("验证码已发送");
        login.passwordInput.setText(server.lastSmsCode(MOBILE));
        tap(login.loginButton);
        // Success pops LoginFragment off, back to the main screen, with user and bearer set.
        waitUntil(() -> !(top(main) instanceof LoginFragment));
        assertEquals(MOBILE, App.getUserBean().getMobile());
        assertTrue(App.bearer.startsWith("Bearer "));
    }

    /** The device-info lookup the agreement box starts may answer after the user has gone back. */
    @Test
    public void loginFragmentLeftBeforeTheDeviceIdArrivesBuildsTheDeviceInfo() {
        mmkv.putBoolean("privacy_first", false);
        Activity main = open(MainActivity.class, null);
        tap(((BottomBar) main.findViewById(R.id.bottomBar)).getTab(3));
        LoginFragment login = (LoginFragment) top(main);
        // performClick ticks the box and starts the device-info lookup, and the back press leaves
        // before that lookup answers.
        login.privacyCheckBox.performClick();
        main.onBackPressed();
        ((FragmentActivity) main).getSupportFragmentManager().executePendingTransactions();
        // executePendingTransactions made the pop take effect, so the fragment is already detached
        // when the answer comes.
        assertFalse(login.isAdded());
        shadowOf(Looper.getMainLooper()).idle();
        // The answer is still stored even though the fragment is gone.
        assertEquals(App.systemInfo, mmkv.getString("SYSTEM_INFO_KEY", ""));
    }

    /** Opens the settings from the mine tab. */
    private SettingFragment settings(Activity main) {
        // All callers are logged in, so the mine tab opens the mine screen, and its settings icon
        // leads on from there.
        tap(((BottomBar) main.findViewById(R.id.bottomBar)).getTab(3));
        tap(main, R.id.iv_setting_mine);
        return (SettingFragment) top(main);
    }

    @Test
    public void settingsLogOutThroughTheServerDropsTheToken() {
        Activity main = loggedInMain();
        String oldBearer = App.bearer;
        SettingFragment settings = settings(main);
        tap(settings.serviceItem);
        // The service item starts the agreement text with the service key.
        assertEquals("service", awaitStarted(main).getStringExtra("text_content_key"));
        // Turning recommendations on shows a toast and stores is_recommend_select as true.
        tap(settings.recommendSwitch);
        awaitToast("个性化推荐已开启");
        assertTrue(mmkv.getBoolean("is_recommend_select", false));

        tap(settings.logoutItem);
        // Log-out first asks for confirmation.
        confirm();
        assertEquals(LoginActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        // The server log-out empties the stored token but leaves App.bearer unchanged. A fresh
        // getUserInfo call with that old bearer then returns code 4005.
        assertEquals("", mmkv.getString("user_token_key", null));
        assertEquals(oldBearer, App.bearer);
        assertEquals(4005, ApiClient.getInstance().getService().getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void localLogOutClearsTokenBearerAndUser() {
        SettingFragment settings = settings(loggedInMain());
        // btn_debug takes the local log-out path, which clears the stored token, the bearer and
        // the user.
        tap(settings.getView().findViewById(R.id.btn_debug));
        confirm();
        assertEquals("", mmkv.getString("user_token_key", null));
        assertEquals("", App.bearer);
        assertNull(App.getUserBean());
        // Local log-out also finishes the hosting activity.
        assertTrue(settings.getActivity().isFinishing());
    }

    @Test
    public void expiredLoginOnLogOutAsksForLoginAgain() {
        Activity main = loggedInMain();
        // The server rejects this bearer, so the log-out shows the expiry toast and routes the
        // user to login.
        App.bearer = "Bearer expired";
        tap(settings(main).logoutItem);
        confirm();
        awaitToast("登录已过期，请重新登录");
        follow(main, LoginActivity.class);
        // The main screen finishes once it has sent the user to login.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        SettingFragment settings = settings(loggedInMain());
        tap(settings.aboutItem);
        Activity about = follow(settings.getActivity(), AboutUsActivity.class);
        // The about screen shows the version string with its prefix and suffix.
        assertEquals("V1.0.0版", text(about, R.id.version_text));
    }
}
