/*
 * Exercises login, registration, the remembered-login preferences and logout through the real
 * screens and the test server. openLogin reaches the login screen through the account tab while no
 * user is logged in. submit fills both fields before tapping the login button, so each call
 * replaces whatever the form held. Format errors are refused on the phone with a toast and no
 * request, while unknown names, wrong passwords and taken names are refused by the server. Success
 * is checked through MyApplication's static fields and the "user" shared preferences.
 */
package com.ty.handianshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ty.handianshop.activity.AccountActivity;
import com.ty.handianshop.activity.LoginActivity;
import com.ty.handianshop.activity.MainActivity;
import com.ty.handianshop.activity.RegisterActivity;
import com.ty.handianshop.activity.SetupActivity;
import com.ty.handianshop.app.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    private LoginActivity openLogin(MainActivity main) {
        device.click(view(main, R.id.home_account));
        // While no one is logged in, the account tab puts the login screen on top.
        return (LoginActivity) device.top();
    }

    private void submit(LoginActivity login, String name, String password) {
        type(login, R.id.login_username_edit, name);
        type(login, R.id.login_password_edit, password);
        device.click(view(login, R.id.login_login_btn));
    }

    @Test
    public void invalidFieldsAreRefusedOnThePhone() {
        LoginActivity login = openLogin(startMain());
        // Both fields must be 9 to 16 digits or English letters. An empty name fails, "short" has
        // only 5 characters, and "demo_pass01" has a valid length of 11 but contains an
        // underscore.
        submit(login, "", "demopass01");
        assertEquals("用户名由9-16位数字和英文组成", ShadowToast.getTextOfLatestToast());
        submit(login, "demouser01", "short");
        assertEquals("密码由9-16位数字和英文组成", ShadowToast.getTextOfLatestToast());
        submit(login, "demouser01", "demo_pass01");
        assertEquals("密码由9-16位数字和英文组成", ShadowToast.getTextOfLatestToast());
        // The pause gives any request time to go out. Three toasts and no json_user_login request
        // show that all three refusals stayed on the phone.
        device.runFor(java.time.Duration.ofMillis(300));
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(device.server.requests.stream().noneMatch(request -> request.contains("json_user_login")));
        assertFalse(MyApplication.isLogin);
    }

    @Test
    public void unknownNameAndWrongPasswordAreTold() {
        LoginActivity login = openLogin(startMain());
        submit(login, "nobodyhere1", "demopass01");
        device.waitForToast("用户名不存在！");
        submit(login, "demouser01", "wrongpass1");
        device.waitForToast("密码不正确！");
        assertFalse(MyApplication.isLogin);
        // After both server refusals the login screen stays open and no user is set.
        assertFalse(login.isFinishing());
    }

    @Test
    public void aRememberedLoginIsSavedAndFillsTheFormNextTime() {
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);
        ((CheckBox) view(login, R.id.login_auto_ckbox)).setChecked(true);
        // Ticking auto login also ticks remember password.
        assertTrue(((CheckBox) view(login, R.id.login_pass_ckbox)).isChecked());
        submit(login, "demouser01", "demopass01");
        device.waitForToast("登陆成功！");
        device.waitFor("account tab", () -> device.screen() instanceof AccountActivity);
        assertEquals(1, MyApplication.userId);
        assertEquals("demouser01", MyApplication.userName);
        // With auto login ticked, the "user" preferences hold uid 1, the auto flag and the plain
        // password, and a later login screen reads them back.
        SharedPreferences prefs = device.app.getSharedPreferences("user", Context.MODE_PRIVATE);
        assertEquals(1, prefs.getInt("uid", 0));
        assertTrue(prefs.getBoolean("auto", false));
        assertEquals("demopass01", prefs.getString("userpass", ""));
        // the account page asks for this user's profile
        device.waitForText("13800000001");

        // A fresh LoginActivity reads those preferences and comes up with both fields already
        // filled.
        device.start(new android.content.Intent(device.app, LoginActivity.class));
        LoginActivity again = (LoginActivity) device.top();
        assertEquals("demouser01", ((EditText) view(again, R.id.login_username_edit)).getText().toString());
        assertEquals("demopass01", ((EditText) view(again, R.id.login_password_edit)).getText().toString());
    }

    @Test
    public void registeringStoresTheUserAndFillsTheLoginForm() throws Exception {
        LoginActivity login = openLogin(startMain());
        device.click(view(login, R.id.login_reg_btn));
        RegisterActivity register = (RegisterActivity) device.top();
        // The phone number is checked first, and "12345" is refused. A name containing "!" then
        // fails the same 9-16 letters-and-digits rule used on login.
        type(register, R.id.register_phone_edit, "12345");
        type(register, R.id.register_username_edit, "newstudent1");
        type(register, R.id.register_password_edit, "newpass123");
        device.click(view(register, R.id.register_reg_btn));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_phone_edit, "13912345678");
        type(register, R.id.register_username_edit, "newstudent!");
        device.click(view(register, R.id.register_reg_btn));
        assertEquals("用户名由9-16位数字和英文组成", ShadowToast.getTextOfLatestToast());

        type(register, R.id.register_username_edit, "demouser01");
        device.click(view(register, R.id.register_reg_btn));
        // A taken name passes the phone's checks and is refused by the server.
        device.waitForToast("用户名已存在！");

        type(register, R.id.register_username_edit, "newstudent1");
        device.click(view(register, R.id.register_reg_btn));
        device.waitForToast("注册成功！");
        // After success the register screen closes and the same LoginActivity instance is back on
        // top with the new name filled in.
        device.waitFor("login again", () -> device.top() == login);
        assertEquals("newstudent1", ((EditText) view(login, R.id.login_username_edit)).getText().toString());
        // The new account gets id 2, after the existing user 1, and keeps the phone number typed
        // last.
        assertNotNull(device.server.userById(2));
        assertEquals("13912345678", device.server.userById(2).getString("telephone"));

        // Login is tapped with no typing and still succeeds as user 2, so registering fills the
        // password field as well.
        device.click(view(login, R.id.login_login_btn));
        device.waitForToast("登陆成功！");
        assertEquals(2, MyApplication.userId);
    }

    @Test
    public void loggingOutForgetsTheUser() {
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);
        ((CheckBox) view(login, R.id.login_auto_ckbox)).setChecked(true);
        submit(login, "demouser01", "demopass01");
        device.waitFor("account tab", () -> device.screen() instanceof AccountActivity);
        device.click(view(device.screen(), R.id.account_wodeshezhi));
        SetupActivity setup = (SetupActivity) device.top();
        // The setup screen's exit button clears the session and the saved uid, then opens the
        // login screen with tabid 3.
        device.click(view(setup, R.id.setup_exit_btn));
        assertTrue(device.top() instanceof LoginActivity);
        assertEquals(3, device.top().getIntent().getIntExtra("tabid", 0));
        assertFalse(MyApplication.isLogin);
        assertEquals(0, device.app.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("uid", 0));
        // After leaving the login screen, the cart tab asks for a login again, so the logout holds
        // for other tabs too.
        device.back();
        device.click(view(main, R.id.home_shopping));
        assertTrue(device.top() instanceof LoginActivity);
    }
}
