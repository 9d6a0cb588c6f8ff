/*
 * Starts screens that are reached only by intent and checks their title text, and that the
 * header's left button closes them. WebActivity chooses the page it loads from its title_name
 * extra, and a loop checks four titles against their page ids on the shop server.
 */
package com.ty.handianshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ty.handianshop.activity.ForgetPasswordActivity;
import com.ty.handianshop.activity.LookHistoryActivity;
import com.ty.handianshop.activity.NursingActivity;
import com.ty.handianshop.activity.SMSProvingActivity;
import com.ty.handianshop.activity.WebActivity;

import org.junit.Test;

public class OtherScreensTest extends AppTest {

    /**
     * Asserts that the given title appears among the screen's texts before returning the activity.
     */
    private Activity open(Class<? extends Activity> screen, String title) {
        Activity activity = device.start(new Intent(device.app, screen));
        assertTrue(Device.texts(activity).contains(title));
        return activity;
    }

    private void backCloses(Activity activity) {
        device.click(view(activity, R.id.head_layout_left));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screensStartedByIntentShowTheirTitleAndClose() {
        backCloses(open(LookHistoryActivity.class, "浏览历史"));
        Activity nursing = open(NursingActivity.class, "洗护护理");
        assertNotNull(nursing.findViewById(R.id.nursing_banner));
        assertNotNull(nursing.findViewById(R.id.nursing_gridview));
        backCloses(nursing);
        Activity sms = open(SMSProvingActivity.class, "短信验证");
        assertNotNull(sms.findViewById(R.id.smsproving_yzm_edit));
        backCloses(sms);
        // The forgot-password screen gets no title check; it only has to stay open after the
        // looper settles.
        Activity forget = device.start(new Intent(device.app, ForgetPasswordActivity.class));
        device.settle();
        assertFalse(forget.isFinishing());
    }

    @Test
    public void theWebScreenLoadsThePageOfItsTitle() {
        String[] titles = {"帮助", "建议", "公司简介", "特别说明"};
        // ids[i] pairs with titles[i]; for example, 建议 must load danye.php?id=51.
        String[] ids = {"38", "51", "37", "34"};
        for (int i = 0; i < titles.length; i++) {
            Activity web = device.start(new Intent(device.app, WebActivity.class).putExtra("title_name", titles[i]));
            assertTrue(Device.texts(web).contains(titles[i]));
            assertEquals("http://www.shop-server.example/danye.php?id=" + ids[i], shadowOf((WebView) view(web, R.id.web_view)).getLastLoadedUrl());
            backCloses(web);
            // Settling after each close lets the finished screen go before the next one starts.
            device.settle();
        }
    }
}
