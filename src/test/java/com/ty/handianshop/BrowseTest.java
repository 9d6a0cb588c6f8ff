/*
 * UI tests for browsing: the category drill-down, paged goods grids, deal lists with their sort
 * tabs, the home page category tiles, the retail subcategory list and search. Goods lists load
 * page by page from the ShopServer. A pull-up on a PullToRefresh view asks for the next page, and
 * a pull-down reloads page one. Adding to the cart is checked through TrolleyDao for uid 1 after a
 * demouser01 login; while logged out, the add button opens the login screen instead.
 */
package com.ty.handianshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ty.handianshop.activity.ClassifyOneActivity;
import com.ty.handianshop.activity.ClassifyTheeActivity;
import com.ty.handianshop.activity.ClassifyThreedActivity;
import com.ty.handianshop.activity.ClassifyTwoActivity;
import com.ty.handianshop.activity.HomePageActivity;
import com.ty.handianshop.activity.LoginActivity;
import com.ty.handianshop.activity.MainActivity;
import com.ty.handianshop.activity.PreferentialActivity;
import com.ty.handianshop.activity.ProductDetailsActivity;
import com.ty.handianshop.activity.SearchActivity;
import com.ty.handianshop.activity.TimeLimitGroupActivity;
import com.ty.handianshop.activity.TodayGroupBuyingActivity;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.TrolleyItem;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshScrollView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class BrowseTest extends AppTest {

    /**
     * Adapter count rather than child count, so rows that are not laid out are still counted.
     */
    private int count(android.app.Activity activity, int id) {
        return ((AdapterView<?>) view(activity, id)).getAdapter().getCount();
    }

    /** Scrolls to the end of the pull view's content and pulls up. */
    private void pullUp(PullToRefreshScrollView pull) {
        // The scroll view's single child is at least as tall as the scroll range, so scrolling by
        // its height reaches the end, where a pull-up is taken as a request for the next page.
        ScrollView scroll = (ScrollView) pull.getRefreshableView();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        device.drag(pull, 100, 300, 0, -200);
    }

    private void pullDown(View pull) {
        // A pull-down counts only at the top of the content, so the scroll is reset to 0 first.
        if (pull instanceof PullToRefreshScrollView) {
            ((PullToRefreshScrollView) pull).getRefreshableView().scrollTo(0, 0);
        }
        device.drag(pull, 100, 100, 0, 200);
    }

    @Test
    public void categoriesLeadDownToAPagedGoodsGridAndDetails() {
        MainActivity main = startMain();
        device.click(view(main, R.id.home_classify));
        ClassifyOneActivity one = (ClassifyOneActivity) device.screen();
        // The first category list lives on the tab screen; the next two levels open as new top
        // activities.
        tapRow((AdapterView<?>) view(one, R.id.classifyone_listview), "休闲零食");
        tapRow((AdapterView<?>) view(device.top(), R.id.classifytwo_listview), "膨化食品");
        assertTrue(device.top() instanceof ClassifyTheeActivity);
        tapRow((AdapterView<?>) view(device.top(), R.id.classifythee_listview), "薯片");
        ClassifyThreedActivity grid = (ClassifyThreedActivity) device.top();
        // Picking 薯片 passes cid "111" to the goods grid.
        assertEquals("111", grid.getIntent().getStringExtra("cid"));
        device.waitForText("品客薯片");
        assertTrue(Device.texts(grid).contains("12.80"));
        // 上好佳薯片 is on page two of this category, so page one leaves it out.
        assertTrue(!Device.texts(grid).contains("上好佳薯片"));

        tapRow((AdapterView<?>) view(grid, R.id.preferential_gridview), "品客薯片");
        assertEquals("44", device.top().getIntent().getStringExtra("id"));
        assertTrue(device.top() instanceof ProductDetailsActivity);
        // finish plus settle pops the detail screen so the grid is on top again.
        device.top().finish();
        device.settle();
        device.click(view(grid, R.id.head_layout_right));
        assertTrue(device.top() instanceof SearchActivity);
    }

    @Test
    public void listsLoadTheNextPageUntilTheLastAndReloadPageOneWhenPulledDown() {
        Intent intent = new Intent(device.app, ClassifyThreedActivity.class).putExtra("cid", "111");
        ClassifyThreedActivity grid = device.start(intent);
        PullToRefreshScrollView pull = view(grid, R.id.preferential_pullview);
        device.waitForText("品客薯片");
        // Page one holds 4 goods. The pull-up adds page two's single item, for 5, and a further
        // pull-up only shows the last-page toast.
        assertEquals(4, count(grid, R.id.preferential_gridview));
        pullUp(pull);
        device.waitForText("上好佳薯片");
        assertEquals(5, count(grid, R.id.preferential_gridview));
        pullUp(pull);
        device.waitForToast("已经是最后一页");
        pullDown(pull);
        // The pull-down replaces the list with page one, so the count drops from 5 back to 4.
        device.waitFor("page one again", () -> count(grid, R.id.preferential_gridview) == 4);
    }

    @Test
    public void dealListsShowTheirTypeAndTabsAndAddToTheCart() {
        MainActivity main = startMain();
        HomePageActivity home = (HomePageActivity) device.screen();
        device.click(view(home, R.id.homepage_imgbtn_xsth));
        TimeLimitGroupActivity deals = (TimeLimitGroupActivity) device.top();
        assertEquals("限时特惠", ((TextView) view(deals, R.id.head_txt_center)).getText().toString());
        device.waitForText("康师傅红烧牛肉面");
        List<String> texts = Device.texts(deals);
        // "(0)" is matched as shown text only.
        assertTrue(texts.containsAll(java.util.Arrays.asList("可口可乐", "3.00", "￥3.50", "(0)")));
        assertTrue(!texts.contains("品客薯片"));
        // Each tab reloads the list: xiaoliang lists 品客薯片 without 可口可乐, and zuixin lists every
        // deal.
        device.click(view(deals, R.id.timelimit_btn_xiaoliang));
        device.waitForText("品客薯片");
        assertTrue(!Device.texts(deals).contains("可口可乐"));
        device.click(view(deals, R.id.timelimit_btn_zuixin));
        device.waitFor("all deals", () -> Device.texts(deals).containsAll(java.util.Arrays.asList("可口可乐", "海飞丝洗发水")));

        View addToCart = ((AdapterView<?>) view(deals, R.id.timelimit_grouplistview)).getChildAt(0)
                .findViewById(R.id.timelimit_item_addshopping);
        device.click(addToCart);
        // While logged out, add to cart opens LoginActivity instead of adding anything.
        assertTrue(device.top() instanceof LoginActivity);
        device.top().finish();
        // Both screens are finished so that settle pops them and main is the top again for login.
        deals.finish();
        device.settle();
        login(main, "demouser01", "demopass01");
        // The deal list is reopened with the same type 1 and name extras the home button passes,
        // now logged in.
        device.start(new Intent(device.app, TimeLimitGroupActivity.class).putExtra("type", 1).putExtra("name", "限时特惠"));
        TimeLimitGroupActivity again = (TimeLimitGroupActivity) device.top();
        device.waitForText("康师傅红烧牛肉面");
        AdapterView<?> rows = view(again, R.id.timelimit_grouplistview);
        device.click(rows.getChildAt(0).findViewById(R.id.timelimit_item_addshopping));
        assertEquals("购物车 +1", ShadowToast.getTextOfLatestToast());
        List<TrolleyItem> cart = TrolleyDao.getInstance().queryTrolley(1);
        assertEquals(1, cart.size());
        // The cart row keeps the goods' name and image URL as the server listed them.
        assertEquals("康师傅红烧牛肉面", cart.get(0).name);
        assertEquals("http://www.store.example/upload/goods_noodle.png", cart.get(0).imageUrl);

        // Tapping the row itself, rather than its button, opens the details for goods id "54".
        shadowOf(rows).performItemClick(0);
        device.settle();
        assertEquals("54", device.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void categoryTilesListTheGoodsOfTheirCategory() {
        startMain();
        device.click(view(device.screen(), R.id.homepage_guanggaoone_img3));
        PreferentialActivity drinks = (PreferentialActivity) device.top();
        device.waitForText("美汁源橙汁");
        assertTrue(Device.texts(drinks).contains("可口可乐"));
        // The drinks tile lists two goods and an advert pager with three pages.
        assertEquals(2, count(drinks, R.id.preferential_gridview));
        assertEquals(3, ((android.support.v4.view.ViewPager) view(drinks, R.id.advert_view_pager)).getAdapter().getCount());
        tapRow((AdapterView<?>) view(drinks, R.id.preferential_gridview), "可口可乐");
        assertEquals("50", device.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void theRetailListShowsTheSubcategoriesOfItsCategory() {
        TodayGroupBuyingActivity retail = device.start(new Intent(device.app, TodayGroupBuyingActivity.class).putExtra("id", "11"));
        device.waitFor("retail list", () -> count(retail, R.id.fenleis_listview) == 2);
        // getView is called with a null parent to read the second row, which shows 虾条, without
        // laying it out.
        View row = ((AdapterView<?>) view(retail, R.id.fenleis_listview)).getAdapter().getView(1, null, null);
        assertTrue(Device.texts(row).contains("虾条"));
    }

    @Test
    public void searchFindsGoodsByNameInPages() {
        MainActivity main = startMain();
        // Login comes first so the buy button adds to the cart rather than opening LoginActivity.
        login(main, "demouser01", "demopass01");
        device.click(view(main, R.id.home_homepage));
        HomePageActivity home = (HomePageActivity) device.screen();
        type(home, R.id.seatch_edit, "薯片");
        device.click(view(home, R.id.title_img_search));
        SearchActivity search = (SearchActivity) device.top();
        // The counts come from the grid inside the pull view, not from the pull view itself.
        AdapterView<?> grid = (AdapterView<?>) ((com.ty.handianshop.pullrefresh.widget.PullToRefreshGridView) view(search, R.id.search_pullview)).getRefreshableView();
        device.waitFor("results", () -> grid.getAdapter().getCount() == 4);
        // The drag goes to the pull view itself, without scrolling first, and loads page two.
        device.drag(view(search, R.id.search_pullview), 100, 300, 0, -200);
        device.waitFor("page two", () -> grid.getAdapter().getCount() == 5);

        // Position 4 is the single item on page two; its buy button adds goods id 46.
        device.click(grid.getAdapter().getView(4, null, grid).findViewById(R.id.search_item_buybtn));
        assertEquals("购物车 +1", ShadowToast.getTextOfLatestToast());
        assertEquals(46, ((TrolleyItem) TrolleyDao.getInstance().queryTrolley(1).get(0)).id);

        // A new query through the search screen's own field replaces the results, and 巧克力 matches
        // nothing.
        type(search, R.id.seatch_edit, "巧克力");
        device.click(view(search, R.id.search_layout_right));
        device.waitFor("no results", () -> grid.getAdapter().getCount() == 0);
    }
}
