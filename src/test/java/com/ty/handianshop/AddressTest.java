/*
 * Tests for the address book reached from the account tab after logging in as demouser01.
 * Addresses are seeded straight into the ShopServer's addresses list, and the book then loads and
 * lists them. Each test drives the screens through Device clicks, drags and waits, then checks
 * both the rows shown and what the server list holds afterwards. The region picker is walked one
 * level at a time by tapRow on whatever activity is on top. The seeded phone and region ids are
 * fixed, so only the school id, the detail text and the moren value vary between rows.
 */
package com.ty.handianshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ty.handianshop.activity.AddAddressActivity;
import com.ty.handianshop.activity.AddressSetActivity;
import com.ty.handianshop.activity.XiuGaiAddressActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddressTest extends AppTest {

    /**
     * Seeded rows use uid 1, the same uid that a new address gets when demouser01 adds it, so the
     * book lists them. The text shown for a row is province, city, area, school and detail joined:
     * school id "5" with detail 东九楼101 becomes 湖北省武汉市洪山区华中科技大学东九楼101.
     */
    private void storeAddress(int aid, String name, String schoolId, String detail, int moren) throws Exception {
        device.server.addresses.add(new JSONObject().put("aid", aid).put("uid", 1).put("name", name).put("phone", "13800000001")
                .put("provid", "17").put("cityid", "101").put("countryid", "1001").put("schoolid", schoolId).put("dizhi", detail).put("moren", moren));
    }

    /**
     * The tab content, not the TabActivity, holds account_dizhiguanli, so the click goes to
     * device.screen(); the address book then opens as a new top activity.
     */
    private AddressSetActivity addressBook() {
        startMain();
        login((com.ty.handianshop.activity.MainActivity) device.top(), "demouser01", "demopass01");
        device.click(view(device.screen(), R.id.account_dizhiguanli));
        return (AddressSetActivity) device.top();
    }

    /** Goes through the open region picker down to a school. */
    private void pickSchool(String province, String city, String area, String school) {
        // Each pick waits for its list to fill and item-clicks the matching row. The next list is
        // looked up on the activity on top after that pick.
        tapRow(view(device.top(), R.id.province_list), province);
        tapRow(view(device.top(), R.id.city_list), city);
        tapRow(view(device.top(), R.id.area_list), area);
        tapRow(view(device.top(), R.id.street_list), school);
    }

    private ListView list(AddressSetActivity book) {
        return view(book, R.id.address_listview);
    }

    /**
     * getChildAt counts only the row views the ListView has laid out, so a position past the
     * visible rows gives null.
     */
    private View row(AddressSetActivity book, int position) {
        return list(book).getChildAt(position);
    }

    private void swipeOpen(View row) {
        // A leftward drag of 150 px, starting at x 200 inside the row's swipe_layout, reveals the
        // row's edit and delete buttons.
        device.drag(row.findViewById(R.id.swipe_layout), 200, 20, -150, 0);
    }

    @Test
    public void theListShowsTheUsersAddressesWithTheDefaultMarked() throws Exception {
        storeAddress(7, "张三", "5", "东九楼101", 400);
        storeAddress(8, "李四", "7", "南三舍", 200);
        AddressSetActivity book = addressBook();
        device.waitForText("湖北省武汉市洪山区华中科技大学东九楼101");
        assertTrue(Device.texts(book).containsAll(java.util.Arrays.asList("张三", "李四", "湖北省武汉市洪山区湖北工业大学南三舍")));
        // With moren 400 the first row shows morendizhi, while the second row, seeded with 200,
        // shows morendizhif.
        assertTrue(HomeTest.shows((ImageView) row(book, 0).findViewById(R.id.swipe_default), R.drawable.morendizhi));
        assertTrue(HomeTest.shows((ImageView) row(book, 1).findViewById(R.id.swipe_default), R.drawable.morendizhif));
    }

    @Test
    public void oneRowOpensAtATimeAndTouchingTheListClosesIt() throws Exception {
        storeAddress(7, "张三", "5", "东九楼101", 400);
        storeAddress(8, "李四", "7", "南三舍", 200);
        AddressSetActivity book = addressBook();
        device.waitForText("李四");
        View edit0 = row(book, 0).findViewById(R.id.swipe_edit);
        View edit1 = row(book, 1).findViewById(R.id.swipe_edit);
        // Edit buttons are hidden until their row is swiped open, so isShown is false here.
        assertFalse(edit0.isShown());
        swipeOpen(row(book, 0));
        assertTrue(edit0.isShown());
        swipeOpen(row(book, 1));
        assertTrue(edit1.isShown());
        // Opening row 1 closes row 0 without any touch on row 0.
        assertFalse(edit0.isShown());
        // A 5 px downward drag on the list itself is enough to close the open row.
        device.drag(list(book), 100, 300, 0, 5);
        assertFalse(edit1.isShown());
    }

    @Test
    public void aNewAddressIsCheckedSentAndListed() throws Exception {
        AddressSetActivity book = addressBook();
        device.click(view(book, R.id.head_btn_right));
        AddAddressActivity add = (AddAddressActivity) device.top();
        type(add, R.id.addaddress_name, "王五");
        type(add, R.id.addaddress_phone, "139");
        device.click(view(add, R.id.head_layout_right));
        // Phone number validation runs before the region check, so the short number "139" yields
        // the phone toast while the region is still unset.
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.addaddress_phone, "13912345678");
        device.click(view(add, R.id.head_layout_right));
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());

        device.click(view(add, R.id.addaddress_provcity));
        pickSchool("湖北省", "武汉市", "武昌区", "武汉大学");
        // Once the school is picked, the picker screens have closed and the add screen is on top
        // again.
        assertEquals(add, device.top());
        assertEquals("湖北省武汉市武昌区武汉大学", ((TextView) view(add, R.id.addaddress_provcity)).getText().toString());
        // After one click on the flag, the image shows morendizhif.
        device.click(view(add, R.id.addaddress_flagimg));
        assertTrue(HomeTest.shows((ImageView) view(add, R.id.addaddress_flagimg), R.drawable.morendizhif));
        type(add, R.id.addaddress_dizhi, "枫园三舍");
        device.click(view(add, R.id.head_layout_right));
        device.waitForToast("添加成功");
        // Saving finishes the add screen, and Device.settle resumes the book below it.
        device.waitFor("list", () -> device.top() == book);
        JSONObject stored = device.server.addresses.get(0);
        // The server keeps the id of the picked school, "6" for 武汉大学.
        assertEquals("6", stored.getString("schoolid"));
        assertEquals(1, stored.getInt("uid"));
        device.waitForText("湖北省武汉市武昌区武汉大学枫园三舍");
    }

    @Test
    public void editingChecksTheFieldsAndSavesTheChange() throws Exception {
        storeAddress(7, "张三", "5", "东九楼101", 400);
        AddressSetActivity book = addressBook();
        device.waitForText("张三");
        swipeOpen(row(book, 0));
        device.click(row(book, 0).findViewById(R.id.swipe_edit));
        XiuGaiAddressActivity edit = (XiuGaiAddressActivity) device.top();
        // The edit screen fills the region field from the stored ids but shows no school name in
        // it.
        assertEquals("湖北省武汉市洪山区", ((TextView) view(edit, R.id.xiugaiaddress_provcity)).getText().toString());
        // An empty name is checked before the phone, so this save only yields the name toast.
        type(edit, R.id.xiugaiaddress_name, "");
        device.click(view(edit, R.id.head_layout_right));
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.xiugaiaddress_name, "张三丰");
        type(edit, R.id.xiugaiaddress_phone, "1234");
        device.click(view(edit, R.id.head_layout_right));
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.xiugaiaddress_phone, "13700000000");
        type(edit, R.id.xiugaiaddress_dizhi, "东九楼202");
        device.click(view(edit, R.id.xiugaiaddress_provcity));
        pickSchool("湖南省", "长沙市", "岳麓区", "湖南大学");
        assertEquals("湖南省长沙市岳麓区湖南大学", text(edit, R.id.xiugaiaddress_provcity));
        device.click(view(edit, R.id.head_layout_right));
        // A saved edit reports the same toast text as an add.
        device.waitForToast("添加成功");
        device.waitFor("list", () -> device.top() == book);
        assertEquals("东九楼202", device.server.addresses.get(0).getString("dizhi"));
        // Picking 湖南大学 replaces the stored school id "5" with "9".
        assertEquals("9", device.server.addresses.get(0).getString("schoolid"));
        device.waitForText("张三丰");
        assertTrue(Device.texts(book).contains("13700000000"));
    }

    @Test
    public void deletingAndMakingDefaultChangeTheServerAndTheRows() throws Exception {
        storeAddress(7, "张三", "5", "东九楼101", 400);
        storeAddress(8, "李四", "7", "南三舍", 200);
        storeAddress(9, "王五", "5", "西十二", 200);
        AddressSetActivity book = addressBook();
        device.waitForText("王五");
        // No swipe is needed first, because swipe_default stays clickable on a closed row.
        device.click(row(book, 1).findViewById(R.id.swipe_default));
        device.waitForToast("设置默认地址成功");
        // The moren values swap: the old default, aid 7, drops to 200 and aid 8 rises to 400.
        assertEquals(200, device.server.addresses.get(0).getInt("moren"));
        assertEquals(400, device.server.addresses.get(1).getInt("moren"));
        device.waitFor("mark moved", () -> HomeTest.shows((ImageView) row(book, 1).findViewById(R.id.swipe_default), R.drawable.morendizhi)
                && HomeTest.shows((ImageView) row(book, 0).findViewById(R.id.swipe_default), R.drawable.morendizhif));

        // Row 2 is 王五; removing it leaves two addresses on the server.
        swipeOpen(row(book, 2));
        device.click(row(book, 2).findViewById(R.id.swipe_delete));
        device.waitFor("row gone", () -> !Device.texts(book).contains("王五"));
        assertEquals(2, device.server.addresses.size());
        // two rows deleted before the first answer: each answer removes its own row
        swipeOpen(row(book, 0));
        // performClick is used here without a settle, so neither request's answer is handled
        // before both rows have been clicked.
        row(book, 0).findViewById(R.id.swipe_delete).performClick();
        row(book, 1).findViewById(R.id.swipe_delete).performClick();
        // The adapter count, not the visible text, shows that both rows left the list.
        device.waitFor("rows gone", () -> list(book).getAdapter().getCount() == 0);
        assertEquals(0, device.server.addresses.size());
    }
}
