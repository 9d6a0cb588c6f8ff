/*
 * Drives the shop's home screen against the test server and checks what it shows and where its
 * buttons lead. The home() helper starts the main screen and waits until all six tile pictures
 * hold a loaded bitmap, so each test that uses it begins from a fully drawn home page. The tests
 * cover the banner carousel and its indicator dots, the screen and intent extras each button
 * opens, and the region picker from province down to school. They also check that the image loader
 * gives a picture that is still downloading to a second view only in complete form.
 */
package com.ty.handianshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.activity.AreaActivity;
import com.ty.handianshop.activity.CampusInfoActivity;
import com.ty.handianshop.activity.CityActivity;
import com.ty.handianshop.activity.HomePageActivity;
import com.ty.handianshop.activity.LoginActivity;
import com.ty.handianshop.activity.MainActivity;
import com.ty.handianshop.activity.PreferentialActivity;
import com.ty.handianshop.activity.ProvinceActivity;
import com.ty.handianshop.activity.SearchActivity;
import com.ty.handianshop.activity.StreetActivity;
import com.ty.handianshop.activity.TimeLimitGroupActivity;
import com.ty.handianshop.app.MyApplication;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

public class HomeTest extends AppTest {
    /**
     * The six category tile images, in the same order as the cid and title arrays in
     * homeTilesOpenTheirScreens, so TILES[i] must open a list with cids[i] and titles[i].
     */
    private static final int[] TILES = {R.id.homepage_guanggaoone_img1, R.id.homepage_guanggaoone_img2, R.id.homepage_guanggaoone_img3,
            R.id.homepage_guanggaotwo_img1, R.id.homepage_guanggaothree_img1, R.id.homepage_guanggaothree_img2};

    /**
     * Counts an image as loaded only when it holds a BitmapDrawable whose bitmap is 32 pixels
     * wide. An empty view, any other drawable type, or a bitmap of another width gives false, so a
     * non-bitmap placeholder never passes.
     */
    static boolean loaded(ImageView image) {
        Drawable drawable = image.getDrawable();
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == 32;
    }

    /**
     * Compares constant states because drawables inflated from one resource share a ConstantState,
     * while each getDrawable call returns a new object, so plain equality would fail. A view with
     * no drawable gives false.
     */
    static boolean shows(ImageView image, int drawable) {
        return image.getDrawable() != null
                && image.getDrawable().getConstantState() == image.getContext().getDrawable(drawable).getConstantState();
    }

    private HomePageActivity home() {
        startMain();
        HomePageActivity home = (HomePageActivity) device.screen();
        // The wait passes only when every one of the six tiles is loaded, so later clicks and
        // assertions run on a finished page.
        device.waitFor("home pictures", () -> java.util.Arrays.stream(TILES).allMatch(id -> loaded((ImageView) view(home, id))));
        return home;
    }

    @Test
    public void homeShowsTheBannersAndTilePicturesFromTheServer() {
        HomePageActivity home = home();
        assertEquals("切换区域", ((TextView) view(home, R.id.title_address)).getText().toString());
        // The server feed holds three banners, so the pager has three pages and the indicator has
        // three dots, with the first one lit.
        assertEquals(3, MyApplication.bannerList.size());
        ViewPager pager = view(home, R.id.advert_view_pager);
        LinearLayout dots = view(home, R.id.advert_indicator_light);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(shows((ImageView) dots.getChildAt(0), R.drawable.white_dot));
        device.waitFor("banner picture", () -> loaded((ImageView) pager.getChildAt(0)));

        // After ten seconds the carousel moves one page, from 0 to 1, and the lit dot follows it.
        // A manual setCurrentItem(2) then moves the lit dot the same way, so the dots track page
        // changes and not only the timer.
        device.runFor(Duration.ofSeconds(10));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows((ImageView) dots.getChildAt(1), R.drawable.white_dot));
        assertTrue(shows((ImageView) dots.getChildAt(0), R.drawable.dark_dot));
        pager.setCurrentItem(2);
        assertTrue(shows((ImageView) dots.getChildAt(2), R.drawable.white_dot));
        assertTrue(shows((ImageView) dots.getChildAt(1), R.drawable.dark_dot));
    }


    @Test
    public void aPictureStillArrivingIsNotShownHalfWritten() throws Exception {
        startMain();
        // The real picture's bytes are served, so once complete the bitmap decodes normally and
        // passes loaded().
        byte[] picture = Files.readAllBytes(Paths.get("stubs/server/upload/news1.png"));
        CountDownLatch halfSent = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back later through getAddress().
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.setExecutor(Executors.newCachedThreadPool());
        // Each request gets the full declared length but first only the first half of the bytes
        // (for a 1000-byte file, bytes 0 to 499). The server then flushes, signals the latch,
        // pauses half a second and sends the rest. The cached thread pool lets a second request be
        // served during that pause.
        slow.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, picture.length);
            OutputStream out = exchange.getResponseBody();
            out.write(picture, 0, picture.length / 2);
            out.flush();
            halfSent.countDown();
            LockSupport.parkNanos(500_000_000L);
            out.write(picture, picture.length / 2, picture.length - picture.length / 2);
            out.close();
        });
        slow.start();
        // The previous proxy port is kept so the finally block can put it back after this test.
        String port = System.getProperty("http.proxyPort");
        // Pointing http.proxyPort at the slow server sends HTTP connections that use the JVM proxy
        // settings there, whatever host the URL names.
        System.setProperty("http.proxyPort", String.valueOf(slow.getAddress().getPort()));
        try {
            ImageView first = new ImageView(device.screen());
            ImageView second = new ImageView(device.screen());
            MyApplication.imageLoader.display("http://www.mall.example/upload/news1.png", first);
            // The second display starts only after half the bytes are out and 100 ms more have
            // passed, so it asks for the same URL while the first download is inside its pause.
            halfSent.await();
            Thread.sleep(100);
            MyApplication.imageLoader.display("http://www.mall.example/upload/news1.png", second);
            // Both views must end up with the full 32-pixel bitmap. A half-written file handed to
            // the second view would not decode to that bitmap, and the wait would not pass.
            device.waitFor("both pictures", () -> loaded(first) && loaded(second));
        } finally {
            System.setProperty("http.proxyPort", port);
            // stop(0) closes the server without waiting for open exchanges to finish.
            slow.stop(0);
        }
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        HomePageActivity home = home();
        device.click(view(home, R.id.title_img_search));
        assertTrue(device.top() instanceof MainActivity);
        type(home, R.id.seatch_edit, "薯片");
        // The query typed into the search field reaches SearchActivity as its searchstr extra.
        assertEquals("薯片", ((SearchActivity) open(home, R.id.title_img_search)).getIntent().getStringExtra("searchstr"));

        // The two deal buttons share TimeLimitGroupActivity and differ only by the type extra, 1
        // for one and 2 for the other; a missing extra would read as 0.
        Activity deals = open(home, R.id.homepage_imgbtn_xsth);
        assertEquals(1, deals.getIntent().getIntExtra("type", 0));
        assertTrue(deals instanceof TimeLimitGroupActivity);
        assertEquals(2, open(home, R.id.homepage_imgbtn_djtj).getIntent().getIntExtra("type", 0));
        assertTrue(open(home, R.id.homepage_imgbtn_xyxx) instanceof CampusInfoActivity);
        // This test does not log in, so the favourites button leads to the login screen.
        assertTrue(open(home, R.id.homepage_imgbtn_wdsc) instanceof LoginActivity);

        // For i = 5, the loop expects homepage_guanggaothree_img2 to open PreferentialActivity
        // with cid 10000 and the title 更多美食.
        int[] cids = {1, 2, 3, 4, 5, 10000};
        String[] titles = {"休闲零食", "进口零食", "饮料饮品", "洗护护理", "生活用品", "更多美食"};
        for (int i = 0; i < TILES.length; i++) {
            Activity grid = open(home, TILES[i]);
            assertTrue(grid instanceof PreferentialActivity);
            assertEquals(cids[i], grid.getIntent().getIntExtra("cid", 0));
            assertEquals(titles[i], grid.getIntent().getStringExtra("title"));
        }
    }

    @Test
    public void theRegionPickerGoesDownToASchoolAndTheHomeShowsIt() {
        HomePageActivity home = home();
        device.click(view(home, R.id.title_address));
        ProvinceActivity provinces = (ProvinceActivity) device.top();
        // Tibet and then Xiangyang are picked first because the server reports no service there.
        // Each pick only raises a toast, and after back the same list object is tapped again.
        tapRow((ListView) view(provinces, R.id.province_list), "西藏自治区");
        device.waitForToast("本地区无业务");
        device.back();
        tapRow((ListView) view(provinces, R.id.province_list), "湖北省");
        CityActivity cities = (CityActivity) device.top();
        // Each level shows the name chosen one level up in its header text, so the chain Hubei,
        // Wuhan, Hongshan is checked step by step.
        assertEquals("湖北省", ((TextView) view(cities, R.id.first_txt)).getText().toString());
        tapRow((ListView) view(cities, R.id.city_list), "襄阳市");
        device.waitForToast("此地区无业务");
        device.back();
        tapRow((ListView) view(cities, R.id.city_list), "武汉市");
        AreaActivity areas = (AreaActivity) device.top();
        assertEquals("武汉市", ((TextView) view(areas, R.id.second_txt)).getText().toString());
        tapRow((ListView) view(areas, R.id.area_list), "洪山区");
        StreetActivity schools = (StreetActivity) device.top();
        assertEquals("洪山区", ((TextView) view(schools, R.id.third_txt)).getText().toString());
        tapRow((ListView) view(schools, R.id.street_list), "华中科技大学");

        // Picking a school closes all four picker screens and returns to the very same home
        // instance. Its title changes from the switch-region prompt to the school's name.
        assertSame(home, device.screen());
        assertTrue(provinces.isDestroyed() && cities.isDestroyed() && areas.isDestroyed() && schools.isDestroyed());
        assertEquals("华中科技大学", ((TextView) view(home, R.id.title_address)).getText().toString());
    }
}
