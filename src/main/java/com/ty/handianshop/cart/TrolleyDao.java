/*
 * Stores a per-user shopping cart in the trolley table through the shared application DbManager,
 * one row per product id and uid pair. Adding a product already in the cart raises its number by
 * one instead of inserting a second row. queryTrolley maps each row back to a TrolleyItem, while
 * removeFromTrolley and clearTrolley delete one product or a user's whole cart. All callers share
 * one lazily created singleton.
 */
package com.ty.handianshop.cart;

import android.content.ContentValues;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.TrolleyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrolleyDao {
    private static TrolleyDao instance = null;
    /**
     * Copied from MyApplication when the instance is built, so the application's dbManager must
     * already be set before the first getInstance call.
     */
    private DbManager dbManager = MyApplication.dbManager;

    public static TrolleyDao getInstance() {
        // Double-checked creation: the second null test inside the lock stops two threads that
        // both passed the first test from each building an instance.
        if (instance == null) {
            synchronized (TrolleyDao.class) {
                if (instance == null) {
                    instance = new TrolleyDao();
                }
            }
        }
        return instance;
    }

    public final List queryTrolley(int uid) {
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        List trolleyList = new ArrayList();
        StringBuffer stringBuffer = new StringBuffer()
                .append("select * from trolley where uid=")
                .append(uid);
        list = dbManager.query(stringBuffer.toString());

        for (Map<String, Object> map : list) {
            TrolleyItem item = new TrolleyItem();
            // Each row comes back as a map keyed by column name, and every value is parsed from
            // its string form; a stored price of 12.5, for example, becomes the double 12.5.
            item.id = Integer.parseInt(map.get("id").toString());
            item.name = map.get("name").toString();
            item.price = Double.parseDouble(map.get("price").toString());
            item.imageUrl = map.get("imgurl").toString();
            item.number = Integer.parseInt(map.get("number").toString());

            trolleyList.add(item);
        }
        return trolleyList;
    }

    public final void addToTrolley(int uid, int id, String imgurl, double price, String name) {
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        StringBuffer stringBuffer = new StringBuffer()
                .append("select number from trolley where id=")
                .append(id)
                .append(" and uid =")
                .append(uid);

        list = dbManager.query(stringBuffer.toString());

        // A matching row for this id and uid means the product is already in the cart, so its
        // count is read and written back plus one (number 2 becomes 3). Otherwise a new row starts
        // at number 1. The imgurl, price and name arguments are stored only on that first insert.
        if (list.size() > 0) {
            String number = list.get(0).get("number").toString();

            int num = Integer.parseInt(number) + 1;

            StringBuffer buffer = new StringBuffer()
                    .append("update trolley set number=")
                    .append(num)
                    .append(" where id=")
                    .append(id)
                    .append(" and uid=")
                    .append(uid);

            dbManager.execSQL(buffer.toString());
        } else {
            ContentValues values = new ContentValues();
            values.put("uid", uid);
            values.put("id", id);
            values.put("imgurl", imgurl);
            values.put("price", price);
            values.put("number", 1);
            values.put("name", name);
            dbManager.getWritableDatabase().insert("trolley", null, values);
        }
    }

    public final void removeFromTrolley(int id, int uid) {
        StringBuffer stringBuffer = new StringBuffer().append("delete from trolley where id=")
                .append(id)
                .append(" and uid=")
                .append(uid);
        dbManager.execSQL(stringBuffer.toString());
    }

    /**
     * Deletes every row of the user, whatever the product id.
     */
    public final void clearTrolley(int uid) {
        StringBuffer stringBuffer = new StringBuffer().append("delete from trolley where uid=")
                .append(uid);
        dbManager.execSQL(stringBuffer.toString());
    }
}
