/*
 * Drives the app's start paths on the simulated device from AppTest: the first-run guide,
 * auto-login in a fresh process, relaunch after the initialized flag is cleared, the guide-to-map
 * route with a seeded GPS fix, the login gate on the tabs, and exit on a double back. Tests run
 * time forward with runFor or settle, or poll with waitFor, before they check what is on screen.
 */
package com.ty.handianshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;

import com.baidu.mapapi.map.BaiduMap;
import com.ty.handianshop.activity.BaiduMapActivity;
import com.ty.handianshop.activity.ClassifyOneActivity;
import com.ty.handianshop.activity.GuideActivity;
import com.ty.handianshop.activity.HomePageActivity;
import com.ty.handianshop.activity.LoginActivity;
import com.ty.handianshop.activity.MainActivity;
import com.ty.handianshop.activity.ShoppingActivity;
import com.ty.handianshop.app.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheGuideOnceThenTheMainScreen() {
        device.launch();
        // Advances the clock three seconds so delayed start-up work runs before the top activity
        // is checked.
        device.runFor(Duration.ofSeconds(3));
        assertTrue(device.top() instanceof GuideActivity);
        // The second launch must go to the home tab, so the guide has to be left once first.
        device.top().finish();
        device.settle();

        device.launch();
        device.runFor(Duration.ofSeconds(3));
        assertTrue(device.screen() instanceof HomePageActivity);
        // Nothing has logged in, so the flag stays false.
        assertFalse(MyApplication.isLogin);
    }

    @Test
    public void autoLoginFromAnEarlierLoginStartsLoggedIn() {
        MainActivity main = startMain();
        device.click(view(main, R.id.home_account));
        LoginActivity login = (LoginActivity) device.top();
        ((CheckBox) view(login, R.id.login_auto_ckbox)).setChecked(true);
        ((CheckBox) view(login, R.id.login_pass_ckbox)).setChecked(false);
        login(main, login, "demouser01", "demopass01");
        // Two backs leave the login screen and then the main screen.
        device.back();
        device.back();
        // a new process starts with the application's fields fresh
        device.app.onCreate();
        startMain();
        assertTrue(MyApplication.isLogin);
        assertEquals(1, MyApplication.userId);
        assertEquals("demouser01", MyApplication.userName);
    }

    @Test
    public void anUninitializedAppReopensTheTopActivity() {
        MainActivity main = startMain();
        // Clearing the flag makes the next launch start MainActivity again, which the assertion
        // checks.
        MyApplication.initialized = false;
        device.launch();
        // Only the component is compared, not extras or flags.
        assertEquals(new Intent(main, MainActivity.class).getComponent(), shadowOf(device.app).peekNextStartedActivity().getComponent());
    }

    @Test
    public void swipingOnFromTheLastGuidePageOpensTheMapWhichLocatesAndLeadsToTheMainScreen() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.51);
        fix.setLongitude(114.41);
        // Seeds the last known GPS fix; the map is later expected to centre on its latitude,
        // 30.51.
        shadowOf((LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        device.launch();
        device.runFor(Duration.ofSeconds(3));
        GuideActivity guide = (GuideActivity) device.top();
        ViewPager pager = view(guide, R.id.guide_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages; false skips the animation.
        pager.setCurrentItem(2, false);
        device.settle();
        // Leftward drags of 150 px from the last page, past its end, open the map.
        device.drag(pager, 200, 100, -150, 0);
        device.drag(pager, 200, 100, -150, 0);

        device.waitFor("map", () -> device.top() instanceof BaiduMapActivity);
        BaiduMapActivity map = (BaiduMapActivity) device.top();
        View button = view(map, R.id.baidumap_btn);
        // The button turns visible only after a fix arrives, so this polls instead of checking
        // once.
        device.waitFor("a fix", () -> button.getVisibility() == View.VISIBLE);
        BaiduMap baiduMap = ((com.baidu.mapapi.map.MapView) view(map, R.id.bmapView)).getMap();
        assertEquals(19f, baiduMap.mapStatus.zoom, 0);
        assertEquals(30.51, baiduMap.mapStatus.target.latitude, 1e-9);
        assertEquals(1, baiduMap.overlays.size());

        device.click(button);
        assertTrue(device.top() instanceof MainActivity);
        assertTrue(map.isFinishing());
    }

    @Test
    public void tabsSwitchAndTheAccountTabAsksForLoginFirst() {
        MainActivity main = startMain();
        device.click(view(main, R.id.home_classify));
        assertTrue(device.screen() instanceof ClassifyOneActivity);
        device.click(view(main, R.id.home_homepage));
        assertTrue(device.screen() instanceof HomePageActivity);

        device.click(view(main, R.id.home_shopping));
        assertTrue(device.top() instanceof LoginActivity);
        // The login screen gets the shopping tab's id, 4, as its tabid extra.
        assertEquals(4, device.top().getIntent().getIntExtra("tabid", 0));
        device.back();
        assertTrue(device.screen() instanceof HomePageActivity);

        login(main, "demouser01", "demopass01");
        // After login the main screen is on the tab tagged account.
        assertEquals("account", main.getTabHost().getCurrentTabTag());
        device.click(view(main, R.id.home_shopping));
        assertTrue(device.screen() instanceof ShoppingActivity);
    }

    @Test
    public void twoBackPressesWithinTwoSecondsCloseTheApp() {
        MainActivity main = startMain();
        device.back();
        // The first back only shows this toast and leaves the activity running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        device.back();
        assertTrue(main.isFinishing());
        // Lets the finish complete before the test ends.
        device.settle();
    }
}
