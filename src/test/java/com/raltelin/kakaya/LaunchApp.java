/*
 * Drives the app by hand from a console. The class is a single JUnit test, run from main through
 * JUnitCore so that Robolectric's runner sets up the Android environment. It starts the backend
 * server, puts one photo in the album, launches the manifest's launcher activity and then loops
 * over typed commands. It keeps its own back stack of ActivityController objects with a parallel
 * list of request codes. launch pushes onto that stack. settle advances the main looper, pushes
 * activities the app started, pops finished ones and hands their results to the one below. Every
 * command that changes the screen ends with settle then dump, so the printout shows the state
 * after the app has reacted.
 */
package com.raltelin.kakaya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import server.BackendServer;

/**
 * Starts the app from its manifest's launcher activity under Robolectric, against the backend
 * replacement on a loopback port (-Dapp.port, default any free port), outside any test run:
 * {@code mvn -q test-compile exec:java}. Prints the visible screen (the top activity's window and
 * any dialogs), then reads commands from standard input until "quit" or end of input. Not named
 * *Test, so Surefire leaves it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    /**
     * Printed at start and for any unrecognised non-empty line. The dispatcher in run matches
     * these words exactly, so a new command needs both an entry here and a branch there.
     */
    private static final String HELP = "commands: click <text or id> | type <id or hint> <text> | scroll | back | dump"
            + " | png <file> | sms | allow | deny | quit";

    /** Started activities, the top last, with the request code each was started for (-1 for none). */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Kept index for index with stack: every add or remove on one is paired with the same index on
     * the other, so index j in both lists refers to the same activity.
     */
    private final List<Integer> requestCodes = new ArrayList<>();
    /**
     * How many toasts have already been reported. settle prints only the latest toast when
     * ShadowToast's total grows past this count, so two toasts within one settle show as a single
     * line.
     */
    private int toasts;
    /** The last permission request the app made, and whether the user has answered it. */
    private ShadowActivity.PermissionsRequest asked;
    /**
     * Starts true so that allow and deny do nothing until settle records a new request and sets it
     * to false.
     */
    private boolean answered = true;

    /**
     * Runs the class through JUnitCore rather than calling run directly, because only the
     * Robolectric runner provides the Android environment. Failure traces go to stderr, and the
     * exit status is 0 only when the run succeeded.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppTestBase.installProviders();
        // Port 0 lets the server pick any free port unless -Dapp.port is given. resetClient is
        // called after baseUrl is assigned, so it sees the new server's URL.
        BackendServer server = BackendServer.start(Integer.getInteger("app.port", 0));
        ApiClient.baseUrl = server.baseUrl();
        ApiClient.getInstance().resetClient();
        System.out.println("backend: " + server.baseUrl());
        // The device's album holds one photo, for the screens that let the user pick one.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is not checked; the directory may already exist.
        pictures.mkdirs();
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF4A90E2);
        try (OutputStream out = new FileOutputStream(new File(pictures, "IMG_0001.jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives the intent for the manifest's launcher activity. A
        // request code of -1 marks it as started for no result, so settle passes nothing back when
        // it closes.
        launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), -1);
        settle();
        dump();

        // With -Dapp.png set, a screenshot of the first screen is written before any command is
        // read.
        String png = System.getProperty("app.png");
        if (png != null && !png.isEmpty()) screenshot(png);
        System.out.println(HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            line = line.trim();
            // The limit of 2 splits off only the command word, so a typed text keeps its inner
            // spaces. For example, "type name Ann Lee" gives words[0] "type" and arg "name Ann
            // Lee".
            String[] words = line.split("\\s+", 2);
            String arg = words.length > 1 ? words[1] : "";
            // quit, dump, sms, allow, deny, back and scroll must match the whole trimmed line.
            // png, click and type match only the first word.
            if (line.equals("quit")) {
                break;
            } else if (line.equals("dump")) {
                dump();
            } else if (words[0].equals("png")) {
                screenshot(arg);
            } else if (line.equals("sms")) {
                System.out.println("last SMS code: " + server.lastSmsCode());
            } else if ((line.equals("allow") || line.equals("deny")) && !answered) {
                answered = true;
                // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so
                // allow needs no fill; it also grants the permissions on the application for later
                // checks. deny fills the array with PERMISSION_DENIED.
                int[] results = new int[asked.requestedPermissions.length];
                if (line.equals("allow")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                // The result is delivered straight to the top activity, because settle never
                // launches permission-request intents.
                top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                settle();
                dump();
            } else if (line.equals("back")) {
                // A shown dialog takes the back key before the activity, as it would on a device.
                Dialog dialog = shownDialog();
                if (dialog == null) {
                    top().onBackPressed();
                } else {
                    // A back key, which the dialog's key listener may keep from closing it.
                    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                settle();
                dump();
            } else if (line.equals("scroll")) {
                // Only the topmost window is searched, so while a dialog is shown the scroll acts
                // inside the dialog.
                View window = windows().get(windows().size() - 1);
                View list = scrollable(window, null);
                if (list == null) {
                    System.out.println("nothing shown scrolls down");
                    continue;
                }
                drag(window, list);
                settle();
                dump();
            } else if (words[0].equals("click")) {
                // find tries clickable matches first, then any match.
                View view = find(arg, false);
                if (view == null) {
                    System.out.println("no visible view shows that text or has that id");
                    continue;
                }
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
                // The while loop above climbs from the matched view to its nearest clickable
                // ancestor and stops below an AdapterView. A text inside a non-clickable list row
                // therefore ends at the row, whose parent is the list. Such rows are clicked
                // through the list, so its item listener receives the position and id.
                if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                    // A row of a list: the list handles the tap.
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                settle();
                dump();
            } else if (words[0].equals("type") && arg.contains(" ")) {
                // fieldsOnly restricts matches to EditText. The TextView check below also rejects
                // a null result.
                View field = find(arg.substring(0, arg.indexOf(' ')), true);
                if (!(field instanceof TextView)) {
                    System.out.println("no visible field has that id or hint");
                    continue;
                }
                // Focus moves to the field before setText, the order a user's tap and typing would
                // produce.
                field.requestFocus();
                ((TextView) field).setText(arg.substring(arg.indexOf(' ') + 1));
                settle();
                dump();
            } else if (!line.isEmpty()) {
                System.out.println(HELP);
            }
        }
        // Reached when the loop ends by quit, by end of input, or because the app has closed.
        server.stop();
    }

    private Activity top() {
        // The stack must not be empty here; an empty list throws.
        return stack.get(stack.size() - 1).get();
    }

    /**
     * Resolves the intent against the manifest, as Android would. An intent that no declared
     * activity handles is reported and dropped, leaving the stack unchanged. Otherwise the current
     * top is paused and stopped. The new activity is then built, taken through Robolectric's setup
     * to resumed and visible, and pushed together with its request code.
     */
    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        ResolveInfo declared = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (declared == null) {
            System.out.println("(no activity here for " + intent + ")");
            return;
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        Class<? extends Activity> type = Class.forName(declared.activityInfo.name).asSubclass(Activity.class);
        System.out.println("(starts " + type.getSimpleName() + ")");
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
    }

    /**
     * Lets the app work for about two seconds of its clock: runs the main looper while network
     * answers arrive, starts the activities it asked for, and closes the ones that finished.
     */
    private void settle() throws Exception {
        // Twenty rounds, each of 100 ms of looper time followed by 30 ms of wall-clock sleep. The
        // sleep gives work on other threads, such as network calls, time to post back before the
        // next round. The loop stops early once the stack empties.
        for (int i = 0; i < 20 && !stack.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            // At most one started activity is taken per round. continue skips the finish scan, so
            // the new activity gets a looper round first. Permission-request intents are left for
            // the allow and deny commands.
            ShadowActivity.IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
            if (started != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                launch(started.intent, started.requestCode);
                continue;
            }
            // Scans from the top down, so removing index j does not shift the indices still to be
            // visited.
            for (int j = stack.size() - 1; j >= 0; j--) {
                Activity finished = stack.get(j).get();
                if (!finished.isFinishing()) continue;
                // Only the top activity is resumed, so only it needs pause and stop before
                // destroy. Lower activities were already paused and stopped by launch.
                boolean wasTop = j == stack.size() - 1;
                System.out.println("(closes " + finished.getClass().getSimpleName() + ")");
                ActivityController<? extends Activity> controller = stack.remove(j);
                (wasTop ? controller.pause().stop() : controller).destroy();
                int requestCode = requestCodes.remove(j);
                // A non-negative request code means the activity was started for a result. The
                // activity below it receives the finished activity's intent, result code and
                // result data. The j > 0 check covers the bottom activity, which has nothing below
                // it.
                if (requestCode >= 0 && j > 0) {
                    shadowOf(stack.get(j - 1).get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                            shadowOf(finished).getResultIntent());
                }
                // When the top activity closes, the new top goes through restart and resume and
                // becomes the foreground again.
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            }
        }
        // Robolectric keeps the last request. Comparing its identity with asked reports each
        // request only once, and setting answered to false arms allow and deny.
        ShadowActivity.PermissionsRequest request = stack.isEmpty() ? null : shadowOf(top()).getLastRequestedPermission();
        if (request != null && request != asked) {
            asked = request;
            answered = false;
            System.out.println("(asks for " + String.join(", ", request.requestedPermissions) + ": allow or deny)");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The windows on screen: the top activity's, then its shown dialogs, the topmost last. */
    private List<View> windows() {
        // The activity's decor view always comes first. Dialogs follow in the order ShadowDialog
        // recorded them, skipping any since dismissed, so callers take the last element as the
        // topmost window.
        List<View> windows = new ArrayList<>();
        if (stack.isEmpty()) return windows;
        windows.add(top().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) windows.add(dialog.getWindow().getDecorView());
        }
        return windows;
    }

    /** The topmost shown dialog, or null. */
    private static Dialog shownDialog() {
        // Keeps the last dialog in ShadowDialog's list that is still showing, the same one
        // windows() puts last.
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) shown = dialog;
        }
        return shown;
    }

    /** The tallest shown view under view (or best) that can scroll down. */
    private static View scrollable(View view, View best) {
        // A hidden view skips its whole subtree. canScrollVertically(1) asks whether content lies
        // below. Among views that can scroll, the strictly taller one wins, so on a tie the first
        // found in depth-first order is kept.
        if (!view.isShown()) return best;
        if (view.canScrollVertically(1) && (best == null || view.getHeight() > best.getHeight())) best = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) best = scrollable(group.getChildAt(i), best);
        }
        return best;
    }

    /**
     * A finger put on the list's bottom edge moves up by the list's height in ten steps, then rests
     * before it lifts, so the list moves one screen down and does not fling.
     */
    private static void drag(View window, View list) {
        // from is the last pixel row inside the list. to lies one list height plus the touch slop
        // above it, so once the slop is used up the content moves by the whole height. For
        // example, a list at y 200 with height 1000 and a slop of 24 gives from 1199 and to 175.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float from = at[1] + list.getHeight() - 1;
        float to = from - list.getHeight() - ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
        long down = SystemClock.uptimeMillis();
        // Event 0 is the down. Moves 1 to 10 advance a tenth of the way each; Math.min caps the
        // fraction at one, so moves 11 to 19 stay at the target, and event 20 lifts there. The 16
        // ms of looper time after each event also spaces the event times 16 ms apart.
        for (int i = 0; i <= 20; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, from + (to - from) * Math.min(i, 10) / 10, 0);
            window.dispatchTouchEvent(event);
            // Events come from MotionEvent's pool, so each is returned once dispatched.
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Prints a header naming the top activity and its chain of visible fragments, such as "---
     * Activity > Fragment > ChildFragment ---". It then prints each window's tree, with dialogs
     * below a separator.
     */
    private void dump() {
        if (stack.isEmpty()) {
            System.out.println("--- the app has closed ---");
            return;
        }
        StringBuilder fragments = new StringBuilder();
        if (top() instanceof FragmentActivity) visibleFragments(((FragmentActivity) top()).getSupportFragmentManager().getFragments(), fragments);
        System.out.println("--- " + top().getClass().getSimpleName() + fragments + " ---");
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) System.out.println("--- dialog ---");
            walk(windows.get(i), 0);
        }
    }

    /**
     * Depth first: each visible fragment is followed by its visible children, so names run from
     * outer to inner. A hidden fragment is left out together with all of its children.
     */
    private static void visibleFragments(List<Fragment> list, StringBuilder names) {
        for (Fragment fragment : list) {
            if (fragment.isVisible()) {
                names.append(" > ").append(fragment.getClass().getSimpleName());
                visibleFragments(fragment.getChildFragmentManager().getFragments(), names);
            }
        }
    }

    /** One line per text, field, checkbox or clickable view with an id: type#id [hint] (checked): text. */
    private static void walk(View view, int depth) {
        // An INVISIBLE or GONE view ends the walk for its whole subtree. Children are indented one
        // level deeper even when their parent printed no line.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
        // A view prints if it shows text, has a hint (even an empty one, since only null is
        // tested), or is clickable with an id name. Bare layouts stay silent; a line reads, for
        // example, "CheckBox#agree (checked): text".
        if (text.length() > 0 || hint != null || (view.isClickable() && id != null)) {
            System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + (id == null ? "" : "#" + id)
                    + (hint == null ? "" : " [" + hint + "]")
                    + (view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " (checked)" : " (unchecked)") : "")
                    + (text.length() > 0 ? ": " + text.toString().replace('\n', ' ') : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) walk(group.getChildAt(i), depth + 1);
        }
    }

    private static String idName(View view) {
        try {
            // An id whose top byte is zero has no resource package, so it counts as no id. A
            // lookup that throws for an id missing from the resources also yields null.
            return view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A shown view of the topmost window (a shown dialog covers the screen) whose text (or, for
     * fields, hint) or id name is the key; a clickable one before one that is not.
     */
    private View find(String key, boolean fieldsOnly) {
        // Makes two passes over the topmost window, the first accepting only clickable views. A
        // key shared by a label and a button therefore picks the button even when the label comes
        // first.
        View window = windows().get(windows().size() - 1);
        View found = find(window, key, fieldsOnly, true);
        return found != null ? found : find(window, key, fieldsOnly, false);
    }

    private static View find(View view, String key, boolean fieldsOnly, boolean clickableOnly) {
        if (!view.isShown()) return null;
        boolean field = view instanceof EditText;
        // EditText fields are compared by hint, not text, so typing into a field does not change
        // how it is found; String.valueOf turns a null hint into "null". Other TextViews compare
        // their shown text, and any view can match by id name. The first match in child order
        // wins.
        if ((!fieldsOnly || field) && (!clickableOnly || view.isClickable()) && (key.equals(idName(view))
                || (view instanceof TextView && key.contentEquals(field ? String.valueOf(((TextView) view).getHint()) : ((TextView) view).getText())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, fieldsOnly, clickableOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void screenshot(String file) throws Exception {
        // Draws the activity's decor view into a bitmap of the same size. For each dialog it dims
        // everything drawn so far, then draws the dialog at the offset its vertical gravity gives,
        // always centred horizontally; save and restore undo each translation. On a 1080x1920
        // screen, a centred 900x600 dialog lands at (90, 660).
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View window : windows()) {
            if (window == root) continue;
            // Dialogs sit where their gravity puts them (centred by default) over a dimmed screen.
            int gravity = ((WindowManager.LayoutParams) window.getLayoutParams()).gravity;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, vertical == Gravity.TOP ? 0
                    : vertical == Gravity.BOTTOM ? root.getHeight() - window.getHeight() : (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
