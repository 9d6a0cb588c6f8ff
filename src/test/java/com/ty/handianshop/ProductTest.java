/*
 * Checks the goods detail screen, favourites, adding to the cart and the per-user trolley store.
 * details() starts ProductDetailsActivity for a goods id and waits until the price text is filled,
 * which shows the server's answer is on screen. Favourite and cart buttons need a login, so those
 * tests first reach the login screen, close both screens, log in as user 1 and open the goods
 * again. The trolley test reads TrolleyDao directly, where rows are kept per user id and count
 * units of the same goods.
 */
package com.ty.handianshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ty.handianshop.activity.LoginActivity;
import com.ty.handianshop.activity.MainActivity;
import com.ty.handianshop.activity.ProductDetailsActivity;
import com.ty.handianshop.activity.ShoppingActivity;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.TrolleyItem;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class ProductTest extends AppTest {

    private ProductDetailsActivity details(String id) {
        // The goods id is passed as a string extra.
        ProductDetailsActivity details = device.start(new Intent(device.app, ProductDetailsActivity.class).putExtra("id", id));
        device.waitFor("details", () -> ((TextView) view(details, R.id.product_price)).getText().length() > 0);
        return details;
    }


    @Test
    public void detailsShowTheGoodsItsPicturesPageAndReviews() throws Exception {
        // One stored comment for goods 42 with 3 stars, expected on the comments tab together with
        // its author.
        device.server.reviews.add(new JSONObject().put("gid", 42).put("name", "demouser01").put("content", "很脆").put("star", 3));
        ProductDetailsActivity details = details("42");
        assertEquals("乐事原味薯片", text(details, R.id.product_name));
        assertEquals("有货", text(details, R.id.product_kucun));
        assertEquals("120件", text(details, R.id.product_xiaoliang));
        assertEquals("7.50", text(details, R.id.product_price));
        assertEquals("0", text(details, R.id.product_buynum));
        // Goods 42 has two pictures in its carousel, and its description page is loaded into a
        // WebView by id.
        assertEquals(2, ((ViewPager) view(details, R.id.advert_view_pager)).getAdapter().getCount());
        assertEquals("http://www.mall.example/goods_detail.php?id=42",
                shadowOf((WebView) view(details, R.id.product_pinglun_webview)).getLastLoadedUrl());

        View comments = view(details, R.id.product_pinglun_listview);
        // The comments button swaps the info layout for the comments list; the detail-info button
        // swaps back.
        device.click(view(details, R.id.product_pinglun_btn));
        assertEquals(View.VISIBLE, comments.getVisibility());
        assertEquals(View.GONE, ((View) view(details, R.id.product_info_layout)).getVisibility());
        device.waitForText("很脆");
        assertTrue(Device.texts(details).contains("demouser01"));
        device.click(view(details, R.id.product_detailInfo_btn));
        assertEquals(View.GONE, comments.getVisibility());
        // the carousel turns every 10 s while its screen is open, and no more once it is closed
        ViewPager pictures = view(details, R.id.advert_view_pager);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, pictures.getCurrentItem());
        device.back();
        // After back, fifteen more seconds leave the page at 1, so the carousel timer stops when
        // the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(1, pictures.getCurrentItem());

        // Goods 45 is out of stock.
        assertEquals("暂时缺货", text(details("45"), R.id.product_kucun));
    }

    @Test
    public void favouriteAsksForLoginThenIsKeptOnce() throws Exception {
        MainActivity main = startMain();
        ProductDetailsActivity details = details("48");
        device.click(view(details, R.id.head_layout_right));
        assertTrue(device.top() instanceof LoginActivity);
        // The detail screen sends tabid 0. The default of -1 makes a missing extra fail the check.
        assertEquals(0, device.top().getIntent().getIntExtra("tabid", -1));
        device.top().finish();
        details.finish();
        device.settle();

        login(main, "demouser01", "demopass01");
        details = details("48");
        device.click(view(details, R.id.head_layout_right));
        device.waitForToast("收藏成功");
        assertEquals(1, device.server.favourites.size());
        assertEquals(48, device.server.favourites.get(0).getInt("gid"));
        device.click(view(details, R.id.head_layout_right));
        // A second tap on the same screen is refused with the already-favourited toast.
        assertEquals("该商品已收藏", ShadowToast.getTextOfLatestToast());

        ProductDetailsActivity again = details("48");
        device.click(view(again, R.id.head_layout_right));
        assertEquals("该商品已收藏", ShadowToast.getTextOfLatestToast());
        // A new detail screen for the same goods also reports it as kept, and the server still
        // holds one favourite, so no duplicate was posted.
        assertEquals(1, device.server.favourites.size());
    }

    @Test
    public void addingToTheCartCountsUnitsOfThisUserAndTheCartListsThem() {
        MainActivity main = startMain();
        ProductDetailsActivity details = details("42");
        device.click(view(details, R.id.product_buyimg));
        assertTrue(device.top() instanceof LoginActivity);
        device.top().finish();
        details.finish();
        device.settle();

        login(main, "demouser01", "demopass01");
        details = details("42");
        device.click(view(details, R.id.product_buyimg));
        assertEquals("购物车 +1", ShadowToast.getTextOfLatestToast());
        device.click(view(details, R.id.product_buyimg));
        assertEquals("1", text(details, R.id.product_buynum));
        // After two taps, product_num reads 2.
        assertEquals("2", text(details, R.id.product_num));
        List<?> cart = TrolleyDao.getInstance().queryTrolley(1);
        assertEquals(1, cart.size());
        // The two taps made one row with number 2 under user 1, and user 2's cart stays empty.
        assertEquals(2, ((TrolleyItem) cart.get(0)).number);
        assertEquals("http://www.mall.example/upload/goods_chips.png", ((TrolleyItem) cart.get(0)).imageUrl);
        assertTrue(TrolleyDao.getInstance().queryTrolley(2).isEmpty());

        device.click(view(details, R.id.product_jiesuan));
        ShoppingActivity cartScreen = (ShoppingActivity) device.top();
        // The settle button opens the cart screen with act spxq and a total of 2 × 7.50 = 15.00.
        // Back then closes it and returns to the same detail screen.
        assertEquals("spxq", cartScreen.getIntent().getStringExtra("act"));
        device.waitForText("乐事原味薯片");
        assertEquals("15.00", text(cartScreen, R.id.shopping_allmoney));
        assertTrue(Device.texts(cartScreen).contains("2"));
        device.back();
        assertTrue(cartScreen.isFinishing());
        assertTrue(device.top() == details);
    }

    @Test
    public void trolleyRowsBelongToOneUserAndCountUnits() {
        TrolleyDao dao = TrolleyDao.getInstance();
        dao.addToTrolley(1, 42, "a.png", 7.5, "乐事原味薯片");
        dao.addToTrolley(1, 42, "a.png", 7.5, "乐事原味薯片");
        dao.addToTrolley(1, 50, "b.png", 3.0, "可口可乐");
        dao.addToTrolley(2, 42, "a.png", 7.5, "乐事原味薯片");
        // Goods 42 added twice under user 1 gives one row with number 2. The same goods under user
        // 2 is a separate row with number 1.
        assertEquals(2, ((TrolleyItem) dao.queryTrolley(1).get(0)).number);
        assertEquals(1, ((TrolleyItem) dao.queryTrolley(2).get(0)).number);

        // removeFromTrolley takes the goods id, then the user id. It drops goods 42 for user 1
        // only, leaving goods 50 for user 1 and user 2's row untouched.
        dao.removeFromTrolley(42, 1);
        List<?> first = dao.queryTrolley(1);
        assertEquals(1, first.size());
        assertEquals(50, ((TrolleyItem) first.get(0)).id);
        assertEquals(1, dao.queryTrolley(2).size());

        // clearTrolley empties one user's rows and leaves the other user's rows in place.
        dao.clearTrolley(1);
        assertTrue(dao.queryTrolley(1).isEmpty());
        assertFalse(dao.queryTrolley(2).isEmpty());
    }
}
