package com.ty.handianshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * The app on a phone for tests and the start command: the server stand-in on a free port behind
 * the HTTP proxy setting, and a back stack that starts the activities the app asks for and
 * resumes the one below when the top one finishes, as Android does.
 */
public final class Device {
    public final ShopServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    /** Started intents that name no activity of the app (pickers, camera, crop). */
    public final List<Intent> external = new ArrayList<Intent>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();

    public Device() throws Exception {
        server = new ShopServer(new File("stubs/server"));
        // The proxy properties route the app's HTTP requests to the local server, whatever host
        // they name. start(0) returns the free port it took.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.start(0)));
    }

    public void close() {
        while (!stack.isEmpty()) {
            // Tears the stack down from the top.
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        server.stop();
    }

    /** Starts the launcher activity that the manifest names. */
    public Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        ComponentName component = intent.getComponent();
        // Intents with no component are kept in external, and the method returns null, so callers
        // that cast get null.
        if (component == null) {
            external.add(intent);
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            // The current top is paused and stopped before the new one is created and resumed, in
            // the order Android uses.
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            stack.add(controller);
            return (T) controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The activity of the open tab when the top is the tab screen, else the top. */
    public Activity screen() {
        Activity top = top();
        if (top instanceof android.app.TabActivity) {
            return ((android.app.TabActivity) top).getLocalActivityManager().getCurrentActivity();
        }
        return top;
    }

    /** Runs queued work, then starts and closes activities as the app asked. */
    public void settle() {
        // Each call covers 50 ms of looper time. Activities started during it are stacked in the
        // order they were asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
        }
        boolean closedTop = false;
        // Walks from the top down. An entry counts as the top only if it was last in the list, and
        // only that one needs pause and stop before destroy; lower entries were stopped when
        // covered.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> controller = stack.remove(i);
                if (i == stack.size()) {
                    controller.pause().stop();
                    closedTop = true;
                }
                controller.destroy();
            }
        }
        // The new top is brought back once, through restart, start and resume.
        if (closedTop && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().start().resume();
        }
    }

    /** Lets time pass on the phone while the app's requests run. */
    public void runFor(Duration time) {
        // Each step is 50 ms of looper time plus 10 ms of real sleep, so 5 s gives 100 steps.
        for (long end = time.toMillis(); end > 0; end -= 50) {
            settle();
            sleep();
        }
    }

    public void waitFor(String what, BooleanSupplier condition) {
        // Allows 20 s of real time. The failure message lists the top screen's texts.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("timed out waiting for " + what + "; screen " + top() + " shows " + texts(top()));
    }

    public void waitForText(String text) {
        waitFor(text, () -> texts(top()).contains(text));
    }

    public void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public void click(View view) {
        view.performClick();
        settle();
    }

    /** Drags from (x, y) by (dx, dy), as a finger does. */
    public void drag(View view, float x, float y, float dx, float dy) {
        // Down, then two moves at half and full distance, then up, 20 ms apart.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle();
    }

    /** Presses back on the screen shown. */
    public void back() {
        Activity screen = screen();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The texts shown in the activity's window, in order. */
    public static List<String> texts(Activity activity) {
        // With no activity the list is empty, so waits before any screen keep polling.
        return activity == null ? new ArrayList<String>() : texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views are skipped along with their children. A view not yet laid out is kept; a
        // laid-out view of zero size is not.
        if (view.getVisibility() != View.VISIBLE || view.isLaidOut() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller.
            Thread.currentThread().interrupt();
        }
    }
}
