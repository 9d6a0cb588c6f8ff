/*
 * Base class for the UI tests: before each test it clears the app's static state and builds a new
 * Device, which it closes after the test. Subclasses use startMain to reach the main tabs, login
 * to sign in through the account tab, and view, text, type and tapRow to read and drive screens.
 * Every helper that acts on the UI goes through Device, so queued work and activity starts are
 * settled before the helper returns.
 */
package com.ty.handianshop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.ty.handianshop.activity.LoginActivity;
import com.ty.handianshop.activity.MainActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * A fresh phone and server stand-in for each test; the app's singletons start empty as in a new
 * process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Device device;

    @Before
    public void startDevice() throws Exception {
        // TrolleyDao's static instance field is nulled by reflection; setAccessible lets this work
        // even though the field is not accessed through any public member here.
        Field trolley = TrolleyDao.class.getDeclaredField("instance");
        trolley.setAccessible(true);
        trolley.set(null, null);
        UserSession.getInstance().username = null;
        UserSession.getInstance().password = null;
        // pendingTab is static, so a value set by one test would otherwise carry into the next.
        MainActivity.pendingTab = 0;
        device = new Device();
    }

    @After
    public void stopDevice() {
        device.close();
    }

    /** Marks the guide as seen, as a second start finds it. */
    protected void guideSeen() {
        // commit rather than apply, so the flag is written before launch reads it.
        device.app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit();
    }

    /** Starts the app past the splash onto the main tabs. */
    protected MainActivity startMain() {
        guideSeen();
        device.launch();
        // Three seconds of device time let the splash's delay elapse, and waitFor then allows up
        // to 20 s for MainActivity to come to the top.
        device.runFor(Duration.ofSeconds(3));
        device.waitFor("main screen", () -> device.top() instanceof MainActivity);
        return (MainActivity) device.top();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    protected String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the screen that the view leads to, and closes it again. */
    protected Activity open(Activity from, int id) {
        // The opened activity is returned after it has finished, so callers can still read its
        // class and intent. settle removes it and resumes the screen below it.
        device.click(view(from, id));
        Activity opened = device.top();
        opened.finish();
        device.settle();
        return opened;
    }

    /**
     * setText changes the field directly, without focus or key events.
     */
    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in as the seed user from the account tab, which asks for the login first. */
    protected void login(MainActivity main, String name, String password) {
        device.click(view(main, R.id.home_account));
        login(main, (LoginActivity) device.top(), name, password);
    }

    /**
     * The caller must already have LoginActivity on top.
     */
    protected void login(MainActivity main, LoginActivity login, String name, String password) {
        type(login, R.id.login_username_edit, name);
        type(login, R.id.login_password_edit, password);
        device.click(view(login, R.id.login_login_btn));
        // The login screen finishing and main returning to the top is the sign that the server
        // answered.
        device.waitFor("login", () -> device.top() == main);
        assertEquals(true, MyApplication.isLogin);
    }

    protected void tapRow(AdapterView<?> list, String text) {
        // The wait needs both a filled adapter and the text on screen, so the list has loaded
        // before its rows are searched.
        device.waitFor(text, () -> list.getAdapter().getCount() > 0 && Device.texts(device.top()).contains(text));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A fresh row view is built for each position, so rows that are not laid out are
            // matched too.
            View row = list.getAdapter().getView(i, null, list);
            if (Device.texts(row).contains(text)) {
                // performItemClick invokes the list's item click listener the same way a tap
                // would.
                shadowOf(list).performItemClick(i);
                device.settle();
                return;
            }
        }
        // Reached when the text is on screen but in none of the adapter's rows.
        throw new AssertionError(text + " not listed");
    }

}
