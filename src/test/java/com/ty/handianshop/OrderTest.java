/*
 * Covers the cart, checkout, the order list and ratings after purchase, with demouser01 (id 1)
 * logged in through the test server. fillCart puts goods 42 in the trolley twice and goods 50
 * once, giving two rows worth 2 × 7.50 + 3.00 = 18.00. The cart and checkout totals are checked
 * against that sum. The order-list tests start from an order the server already holds for this
 * user and read or change it through device.server. row() builds detached row views from a list's
 * adapter so buttons inside them can be clicked.
 */
package com.ty.handianshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.activity.ConfirmOrderActivity;
import com.ty.handianshop.activity.MainActivity;
import com.ty.handianshop.activity.MyOrderListActivity;
import com.ty.handianshop.activity.PingJiaActivity;
import com.ty.handianshop.activity.ProductDetailsActivity;
import com.ty.handianshop.activity.ProvinceActivity;
import com.ty.handianshop.activity.ShoppingActivity;
import com.ty.handianshop.app.JsonHelper;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.TrolleyItem;
import com.ty.handianshop.pullrefresh.widget.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class OrderTest extends AppTest {

    /**
     * Logs in as user 1, the owner of the trolley rows that the helpers add with uid 1.
     */
    private MainActivity loggedIn() {
        MainActivity main = startMain();
        login(main, "demouser01", "demopass01");
        return main;
    }


    /**
     * Adding the same goods id twice for one user raises that row's count to 2 rather than adding
     * a row.
     */
    private void fillCart() {
        TrolleyDao.getInstance().addToTrolley(1, 42, "http://www.mall.example/upload/goods_chips.png", 7.5, "乐事原味薯片");
        TrolleyDao.getInstance().addToTrolley(1, 42, "http://www.mall.example/upload/goods_chips.png", 7.5, "乐事原味薯片");
        TrolleyDao.getInstance().addToTrolley(1, 50, "http://www.mall.example/upload/goods_drink.png", 3.0, "可口可乐");
    }

    /**
     * The cart tab needs a logged-in user; without one, the login screen opens instead.
     */
    private ShoppingActivity cartTab(MainActivity main) {
        device.click(view(main, R.id.home_shopping));
        return (ShoppingActivity) device.screen();
    }

    /**
     * Passing null as the convert view makes the adapter build a fresh row for that position. Its
     * buttons and fields can be used even when the row is scrolled out of sight, though the row is
     * not attached to the list.
     */
    private View row(ListView list, int position, int id) {
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    @Test
    public void theCartTotalFollowsQuantitiesAndRemovals() {
        fillCart();
        // With goods 46 at 4.00 added, the starting total is 18.00 + 4.00 = 22.00.
        TrolleyDao.getInstance().addToTrolley(1, 46, "http://www.mall.example/upload/goods_chips2.png", 4.0, "品客薯片");
        MainActivity main = loggedIn();
        ShoppingActivity cart = cartTab(main);
        assertEquals("22.00", text(cart, R.id.shopping_allmoney));
        assertTrue(Device.texts(cart).containsAll(java.util.Arrays.asList("乐事原味薯片", "7.50", "2", "可口可乐")));
        ListView list = view(cart, R.id.shopping_listview);
        ((EditText) row(list, 1, R.id.shopping_item_sumedit)).setText("4");
        device.settle();
        assertEquals("31.00", text(cart, R.id.shopping_allmoney));
        // scrolling hands the first row's view to the last item, which leaves the counts as they are
        list.scrollListBy(list.getHeight());
        device.settle();
        assertEquals("31.00", text(cart, R.id.shopping_allmoney));
        // Deleting row 0, the two chips at 7.50, takes 15.00 off: 31.00 becomes 16.00 and two
        // trolley rows are left.
        device.click(row(list, 0, R.id.shopping_item_del));
        assertEquals("16.00", text(cart, R.id.shopping_allmoney));
        assertEquals(2, TrolleyDao.getInstance().queryTrolley(1).size());
        // The header's right button empties the whole cart, after which checkout is refused with
        // an empty-cart toast.
        device.click(view(cart, R.id.head_layout_right));
        assertEquals("0.00", text(cart, R.id.shopping_allmoney));
        assertTrue(TrolleyDao.getInstance().queryTrolley(1).isEmpty());
        device.click(view(cart, R.id.shopping_jsimg));
        assertEquals("您的购物车是空的", ShadowToast.getTextOfLatestToast());
    }

    private ConfirmOrderActivity checkout(MainActivity main) {
        ShoppingActivity cart = cartTab(main);
        device.click(view(cart, R.id.shopping_jsimg));
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) device.top();
        // Checkout from the cart is marked by the type extra jiesuan.
        assertEquals("jiesuan", confirm.getIntent().getStringExtra("type"));
        return confirm;
    }

    @Test
    public void checkoutChecksTheFormInOrder() {
        fillCart();
        ConfirmOrderActivity confirm = checkout(loggedIn());
        device.runFor(Duration.ofMillis(300));
        View submit = view(confirm, R.id.confirm_quren_img);
        device.click(submit);
        // The checks run in a fixed order: region, detail address, receiver name, then phone. Each
        // tap reports only the first gap, so the fields are filled one at a time.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        ((TextView) view(confirm, R.id.confirm_address)).setText("湖北省武汉市洪山区");
        ((TextView) view(confirm, R.id.confirm_school)).setText("华中科技大学");
        device.click(submit);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.confirm_addressinfo, "东九楼101");
        device.click(submit);
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.confirm_name_edit, "张三");
        // "1380000" has only 7 digits, so the phone check refuses it.
        type(confirm, R.id.confirm_phone_edit, "1380000");
        device.click(submit);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        // The server still holds just one order, so none of the refused taps posted anything.
        assertTrue(device.server.orders.size() == 1);
    }

    @Test
    public void anOrderIsSubmittedFromTheDefaultAddressAndLeavesTheCart() throws Exception {
        // The saved address for user 1 has moren 400. Its numeric region ids 17, 101, 1001 and 5
        // show on the checkout screen as names.
        device.server.addresses.add(new JSONObject().put("aid", 7).put("uid", 1).put("name", "张三").put("phone", "13800000001")
                .put("provid", "17").put("cityid", "101").put("countryid", "1001").put("schoolid", "5").put("dizhi", "东九楼101").put("moren", 400));
        fillCart();
        ConfirmOrderActivity confirm = checkout(loggedIn());
        device.waitFor("default address", () -> text(confirm, R.id.confirm_school).equals("华中科技大学"));
        assertEquals("湖北省武汉市洪山区", text(confirm, R.id.confirm_address));
        assertEquals("张三", text(confirm, R.id.confirm_name_edit));
        // Both the goods amount and the amount to pay equal fillCart's 18.00.
        assertEquals("18.00", text(confirm, R.id.confirm_spjine));
        assertEquals("18.00", text(confirm, R.id.confirm_spzfjeboom));

        device.click(view(confirm, R.id.confirm_changeAddress));
        assertTrue(device.top() instanceof ProvinceActivity);
        // The test sends the com.ty.ProvinceIdAction broadcast itself, with ids in pid, cid, aid
        // and sid and names in pname, cname, aname and sname. The checkout screen joins the three
        // region names into its address line.
        Intent picked = new Intent("com.ty.ProvinceIdAction").putExtra("pid", "17").putExtra("cid", "101").putExtra("aid", "1002")
                .putExtra("sid", "6").putExtra("pname", "湖北省").putExtra("cname", "武汉市").putExtra("aname", "武昌区").putExtra("sname", "武汉大学");
        device.app.sendBroadcast(picked);
        // The picker is finished by hand and the looper settled, so the checkout screen is back in
        // front with the new values.
        device.top().finish();
        device.settle();
        assertEquals("湖北省武汉市武昌区", text(confirm, R.id.confirm_address));
        assertEquals("武汉大学", text(confirm, R.id.confirm_school));

        type(confirm, R.id.confirm_beizhu_edit, "晚上送");
        device.click(view(confirm, R.id.confirm_quren_img));
        device.waitForToast("订单已经提交！请耐心等待");
        JSONObject order = device.server.orders.get(0);
        assertEquals(1, order.getInt("uid"));
        // The order carries the school id 6 from the broadcast, not the 5 of the saved address.
        assertEquals("6", order.getString("school"));
        assertEquals("晚上送", order.getString("buyremark"));
        assertEquals(2, order.getJSONArray("goods").length());
        // goodspirce is 18.0: two chips at 7.50 plus one cola at 3.00, sent as two goods rows.
        assertEquals(18.0, order.getDouble("goodspirce"), 1e-9);
        assertTrue(TrolleyDao.getInstance().queryTrolley(1).isEmpty());
        // After submitting, the screen turns read-only, shows a waiting-for-shipment status and
        // displays a countdown.
        assertEquals("等待发货", text(confirm, R.id.confirm_quren_txt));
        assertFalse(view(confirm, R.id.confirm_name_edit).isEnabled());
        assertEquals(View.VISIBLE, ((View) view(confirm, R.id.confirm_daojishi)).getVisibility());

        // Fifteen minutes of main-looper time let the countdown run out, after which the screen
        // finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertTrue(confirm.isFinishing());
    }

    private MyOrderListActivity orders() {
        device.click(view(device.screen(), R.id.account_wodedingdan));
        MyOrderListActivity orders = (MyOrderListActivity) device.top();
        // Waits until the list has at least one row, since the orders arrive from the server after
        // the screen opens.
        device.waitFor("orders", () -> ordersList(orders).getAdapter().getCount() > 0);
        return orders;
    }

    private ListView ordersList(MyOrderListActivity orders) {
        // PullToRefreshListView wraps the inner ListView, which holds the adapter and takes item
        // clicks.
        return (ListView) ((PullToRefreshListView) view(orders, R.id.myorderlist_listview)).getRefreshableView();
    }

    @Test
    public void myOrdersListTheUsersOrdersAndConfirmReceiptChangesTheStatus() throws Exception {
        loggedIn();
        MyOrderListActivity orders = orders();
        ListView list = ordersList(orders);
        JSONObject stored = device.server.orders.get(0);
        View row = list.getAdapter().getView(0, null, list);
        // The row shows the order number, the goods count 2, the amount 13.60 and the time stored
        // on the server.
        assertTrue(Device.texts(row).containsAll(java.util.Arrays.asList(stored.getString("ordernum"), "2", "13.60", stored.getString("time"))));

        shadowOf(list).performItemClick(0);
        device.settle();
        ConfirmOrderActivity detail = (ConfirmOrderActivity) device.top();
        // Opening an existing order reuses ConfirmOrderActivity as a read-only detail screen, with
        // the status reading waiting for receipt.
        device.waitFor("order detail", () -> text(detail, R.id.confirm_quren_txt).equals("等待收货"));
        assertEquals("湖北省武汉市洪山区", text(detail, R.id.confirm_address));
        assertEquals("东九楼101", text(detail, R.id.confirm_addressinfo));
        assertFalse(view(detail, R.id.confirm_addressinfo).isEnabled());
        assertEquals("13.60", text(detail, R.id.confirm_zfje));
        device.click(view(detail, R.id.confirm_quren_img));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否要确认收货？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.waitForToast("确认收货成功");
        // checkinfo is read from the same JSONObject taken earlier, so the server changes the
        // stored order in place when receipt is confirmed.
        assertEquals("结算完毕", stored.getString("checkinfo"));
    }

    @Test
    public void deletingAnOrderDropsItAtTheServerAndFromTheList() throws Exception {
        loggedIn();
        // a second order, both deleted before the first answer: each answer removes its own row
        device.server.orders.add(new JSONObject(device.server.orders.get(0).toString()).put("oid", 2000));
        MyOrderListActivity orders = orders();
        ListView list = ordersList(orders);
        device.click(row(list, 0, R.id.myorderlist_item_delete));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("删除订单么？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second delete is tapped right after the first is confirmed, so both requests are out
        // before either answer arrives.
        row(list, 1, R.id.myorderlist_item_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.waitForToast("删除成功");
        device.waitFor("rows gone", () -> list.getAdapter().getCount() == 0);
        // Both orders, 2000 and the original, are gone from the server too.
        assertTrue(device.server.orders.isEmpty());
    }

    @Test
    public void reviewsArePostedOnTheGoodsAndTheOrderIsNoLongerOffered() throws Exception {
        loggedIn();
        JSONArray bought = device.server.orders.get(0).getJSONArray(JsonHelper.GOODS);
        // Two copies of the first bought goods, given ids 50 and 46 and new titles, make the order
        // hold three goods, so the rating list has three rows.
        bought.put(new JSONObject(bought.getJSONObject(0).toString()).put("id", 50).put("title", "可口可乐"));
        bought.put(new JSONObject(bought.getJSONObject(0).toString()).put("id", 46).put("title", "品客薯片"));
        MyOrderListActivity orders = orders();
        ListView list = ordersList(orders);
        device.click(row(list, 0, R.id.myorderlist_item_pingjia));
        PingJiaActivity review = (PingJiaActivity) device.top();
        ListView items = view(review, R.id.pingjia_listview);
        // Row 0 gets the bad-rating choice and a remark typed into its attached view.
        device.click(row(items, 0, R.id.pingjia_item_chaping));
        ((EditText) items.getChildAt(0).findViewById(R.id.pingjia_item_edit)).setText("有点潮");
        // the first row's view, handed to the last item by scrolling, writes only the last remark
        items.scrollListBy(items.getHeight() * 2);
        device.settle();
        ((EditText) items.getChildAt(items.getChildCount() - 1).findViewById(R.id.pingjia_item_edit)).setText("好吃");
        device.click(view(review, R.id.pingjia_fabiao));
        device.waitForToast("评论成功");
        assertTrue(review.isFinishing());
        // Posting marks the order with ispinglun 400. After the reload the order stays in the
        // list, but its rating button is gone.
        assertEquals(400, device.server.orders.get(0).getInt("ispinglun"));
        assertEquals("好吃", device.server.reviews.get(2).getString("content"));
        device.waitFor("orders reloaded", () -> list.getAdapter().getCount() == 1
                && row(list, 0, R.id.myorderlist_item_pingjia).getVisibility() == View.GONE);

        // Goods 48 shows the remark typed on row 0, so the order's first goods is product 48.
        ProductDetailsActivity details = device.start(new Intent(device.app, ProductDetailsActivity.class).putExtra("id", "48"));
        device.click(view(details, R.id.product_pinglun_btn));
        device.waitForText("有点潮");
    }
}
