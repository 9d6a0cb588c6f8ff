/*
 * Robolectric tests that drive the account area end to end against the stub server held by device.
 * They cover reaching the account page by logging in, editing the profile, choosing an avatar from
 * the album or camera through the crop step, the favourites list, the settings web pages and
 * campus news paging. The picker, camera and cropper are never launched: the tests take their
 * intents from device.external and answer with receiveResult, copying files where those apps would
 * write them. Each test waits through the device helpers for asynchronous network work before
 * asserting.
 */
package com.ty.handianshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.activity.AccountActivity;
import com.ty.handianshop.activity.AccountDetailActivity;
import com.ty.handianshop.activity.AddressSetActivity;
import com.ty.handianshop.activity.CampusDetailActivity;
import com.ty.handianshop.activity.CampusInfoActivity;
import com.ty.handianshop.activity.MainActivity;
import com.ty.handianshop.activity.MyCollectActivity;
import com.ty.handianshop.activity.MyOrderListActivity;
import com.ty.handianshop.activity.ProductDetailsActivity;
import com.ty.handianshop.activity.SetWebActivity;
import com.ty.handianshop.activity.SetupActivity;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.TrolleyItem;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

public class AccountTest extends AppTest {

    /**
     * Logs in from a fresh main screen, then waits until the account page shows the stub user's
     * phone number, which means the user data has loaded.
     */
    private AccountActivity account() {
        MainActivity main = startMain();
        login(main, "demouser01", "demopass01");
        AccountActivity account = (AccountActivity) device.screen();
        device.waitForText("13800000001");
        return account;
    }



    @Test
    public void theAccountPageShowsTheUserAndOpensItsScreens() {
        AccountActivity account = account();
        assertEquals("demouser01", text(account, R.id.account_username));
        // With no uploaded avatar, the header shows the default drawable.
        assertTrue(HomeTest.shows((ImageView) view(account, R.id.account_headimg), R.drawable.account_defimg));
        assertTrue(open(account, R.id.account_wodedingdan) instanceof MyOrderListActivity);
        assertTrue(open(account, R.id.account_wodeshoucang) instanceof MyCollectActivity);
        assertTrue(open(account, R.id.account_dizhiguanli) instanceof AddressSetActivity);
        assertTrue(open(account, R.id.account_wodeshezhi) instanceof SetupActivity);
        assertTrue(open(account, R.id.account_grxinxi) instanceof AccountDetailActivity);
    }

    @Test
    public void theProfileIsSavedAndShownOnTheAccountPage() throws Exception {
        AccountActivity account = account();
        device.click(view(account, R.id.account_grxinxi));
        AccountDetailActivity detail = (AccountDetailActivity) device.top();
        assertEquals("13800000001", text(detail, R.id.ad_phone_edit));
        // Choosing the woman row swaps the checked and unchecked images between the two options.
        device.click(view(detail, R.id.ad_woman_layout));
        assertTrue(HomeTest.shows((ImageView) view(detail, R.id.ad_woman_imgV), R.drawable.morendizhi));
        assertTrue(HomeTest.shows((ImageView) view(detail, R.id.ad_man_imgV), R.drawable.morendizhif));
        type(detail, R.id.ad_name_edit, "李四");
        type(detail, R.id.ad_qq_edit, "123456");
        type(detail, R.id.ad_email_edit, "li@example.com");
        device.click(view(detail, R.id.head_btn_right));
        // Saving finishes the detail screen; the stub server's stored user then has sex 1 for the
        // woman option.
        device.waitFor("saved", detail::isFinishing);
        JSONObject user = device.server.userById(1);
        assertEquals("1", user.getString("sex"));
        assertEquals("李四", user.getString("cnname"));
        // The account page reloads from the server, so its fields show the saved values once that
        // finishes.
        device.waitForText("李四");
        assertEquals("123456", text(account, R.id.account_userQQ));
        assertEquals("li@example.com", text(account, R.id.account_userEmail));
    }

    private File picture() throws Exception {
        // Copies a stub image into the cache directory so the picker result can point at a real
        // file URI.
        File picture = new File(device.app.getCacheDir(), "picked.png");
        Files.copy(new File("stubs/server/upload/news1.png").toPath(), picture.toPath());
        return picture;
    }

    @Test
    public void anAvatarFromTheAlbumIsCroppedUploadedAndShown() throws Exception {
        AccountActivity account = account();
        device.click(view(account, R.id.account_headimg));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.settle();
        // Intents for external apps are captured in device.external instead of being launched, so
        // the test answers them itself.
        Intent pick = device.external.remove(0);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        device.settle();
        Intent crop = device.external.remove(0);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Plays the cropper's part by copying its input picture to the EXTRA_OUTPUT file that the
        // activity uploads next.
        Files.copy(new File(crop.getData().getPath()).toPath(), new FileOutputStream(output.getPath()));
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Polls the stub server until the user's avatar field no longer equals the compared value,
        // which shows that the upload was stored.
        device.waitFor("avatar stored", () -> !"200".equals(device.server.userById(1).optString("avatar")));
        device.waitFor("avatar shown", () -> HomeTest.loaded((ImageView) view(account, R.id.account_headimg)));
        // The server names the stored file after the user id.
        assertTrue(device.server.userById(1).getString("avatar").startsWith("upload/avatar1_"));

        MainActivity main = (MainActivity) device.top();
        // Switching tabs away and back reloads the account page, which must then fetch the avatar
        // from the server's stored path.
        device.click(view(main, R.id.home_homepage));
        device.click(view(main, R.id.home_account));
        device.waitFor("avatar served", () -> HomeTest.loaded((ImageView) view(account, R.id.account_headimg)));
    }

    @Test
    public void anAvatarThatTheServerRefusesIsToldAsFailed() throws Exception {
        AccountActivity account = account();
        device.click(view(account, R.id.account_headimg));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        device.settle();
        Intent camera = device.external.remove(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Plays the camera's part by writing the picture to the EXTRA_OUTPUT file it was given;
        // the camera result carries no intent.
        Files.copy(picture().toPath(), new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(account).receiveResult(camera, Activity.RESULT_OK, null);
        device.settle();
        Intent crop = device.external.remove(0);
        // Emptying the server's users makes it refuse the upload, so the app must show its
        // upload-failure toast.
        device.server.users.clear();
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK, new Intent());
        device.waitForToast("上传头像失败！");
    }

    @Test
    public void favouritesListTheUsersGoodsAndAddToTheCart() throws Exception {
        // Seeds one favourite and one review for good 49, so the row has a review count to show.
        device.server.favourites.add(new JSONObject().put("uid", 1).put("gid", 49));
        device.server.reviews.add(new JSONObject().put("gid", 49).put("name", "x").put("content", "好").put("star", 1));
        AccountActivity account = account();
        device.click(view(account, R.id.account_wodeshoucang));
        MyCollectActivity favourites = (MyCollectActivity) device.top();
        device.waitForText("丹麦蓝罐曲奇");
        // The row shows the current price, the old price with a currency sign, and the review
        // counts.
        assertTrue(Device.texts(favourites).containsAll(java.util.Arrays.asList("45.00", "￥58.00", "1", "0")));
        ListView list = view(favourites, R.id.mycollect_listview);
        device.click(list.getChildAt(0).findViewById(R.id.mycollect_item_addshopping));
        // The add button stores the good in user 1's local cart.
        TrolleyItem added = (TrolleyItem) TrolleyDao.getInstance().queryTrolley(1).get(0);
        assertEquals(49, added.id);
        // at the price the row shows, not the old one
        assertEquals(45.0, added.price, 0.001);
        // Tapping the row body opens the product details, with the good's id passed as a string
        // extra.
        device.click(list.getChildAt(0).findViewById(R.id.mycollect_item_layoutbtn));
        assertTrue(device.top() instanceof ProductDetailsActivity);
        assertEquals("49", device.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void settingsPagesLoadTheirPageAndBackCloses() {
        AccountActivity account = account();
        device.click(view(account, R.id.account_wodeshezhi));
        SetupActivity setup = (SetupActivity) device.top();
        int[] items = {R.id.setup_help_txt, R.id.setup_suggest_txt, R.id.setup_abstract_txt, R.id.setup_special_txt};
        String[] titles = {"帮助", "建议", "公司简介", "特别说明"};
        String[] ids = {"38", "51", "37", "34"};
        // Each settings row opens the same web screen with its own title and page id.
        for (int i = 0; i < items.length; i++) {
            device.click(view(setup, items[i]));
            SetWebActivity web = (SetWebActivity) device.top();
            assertEquals(titles[i], text(web, R.id.head_txt_center));
            WebView page = view(web, R.id.setweb_view);
            assertEquals("http://www.mall.example/danye.php?id=" + ids[i], shadowOf(page).getLastLoadedUrl());
            // a link followed in the page: back returns to the page first
            shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
            shadowOf(page).pushEntryToHistory("http://www.mall.example/danye.php?id=37");
            device.back();
            assertEquals(1, shadowOf(page).getGoBackInvocations());
            assertTrue(device.top() == web);
            device.back();
            assertTrue(web.isDestroyed());
        }
    }

    @Test
    public void campusNewsListsItemsAndOpensTheirDetail() {
        startMain();
        device.click(view(device.screen(), R.id.homepage_imgbtn_xyxx));
        CampusInfoActivity news = (CampusInfoActivity) device.top();
        device.waitForText("校园招聘会通知");
        assertTrue(Device.texts(news).containsAll(java.util.Arrays.asList("2015-06-05", "百余家企业参加本次招聘会")));
        ListView list = (ListView) ((PullToRefreshListView) view(news, R.id.campus_pullListview)).getRefreshableView();
        // The stub's first page holds four items.
        assertEquals(4, list.getAdapter().getCount());
        list.setSelection(3);
        // Dragging up 200 pixels with the last item selected is a pull up at the end, so page two
        // loads and adds one item.
        device.drag(view(news, R.id.campus_pullListview), 100, 300, 0, -200);
        device.waitFor("page two", () -> list.getAdapter().getCount() == 5);
        list.setSelection(4);
        device.drag(view(news, R.id.campus_pullListview), 100, 300, 0, -200);
        // A further pull past the final page makes the screen toast that no pages remain. Settling
        // and checking the latest toast confirms that no later toast replaced it.
        device.waitForToast("已经是最后一页");
        device.settle();
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
        // Clicking the first item opens its detail, which loads the title, author, date, web page
        // and picture from the server.
        shadowOf(list).performItemClick(0);
        device.settle();
        CampusDetailActivity detail = (CampusDetailActivity) device.top();
        device.waitFor("detail", () -> text(detail, R.id.campusdetail_title).equals("校园招聘会通知"));
        assertEquals("就业中心", text(detail, R.id.campusdetail_name));
        assertEquals("2015-06-05", text(detail, R.id.campusdetail_time));
        assertEquals("http://www.market.example/news.php?id=5",
                shadowOf((WebView) view(detail, R.id.campusdetail_webview)).getLastLoadedUrl());
        device.waitFor("picture", () -> HomeTest.loaded((ImageView) view(detail, R.id.campusdetail_imageview)));
    }
}
