package com.ty.handianshop.cart;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the cart's SQL on the database that DbHelper opens.
 */
public final class DbManager {
    private final DbHelper helper;

    public DbManager(Context context) {
        helper = new DbHelper(context);
    }

    /**
     * The writable database.
     */
    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Executes a statement that returns nothing.
     */
    public void execSQL(String sql) {
        // The statement runs as given, with no bind arguments; callers build the whole SQL.
        helper.getWritableDatabase().execSQL(sql);
    }

    /**
     * Runs a query: one map a row, column name to value.
     */
    public ArrayList<Map<String, Object>> query(String sql) {
        ArrayList<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        // A query needs only the readable database.
        Cursor cursor = helper.getReadableDatabase().rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                Map<String, Object> row = new HashMap<String, Object>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every value is read as a String, whatever the column type; a SQL NULL gives
                    // null.
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        } finally {
            // Closed even when reading a row fails.
            cursor.close();
        }
        // An empty list, never null, when no row matches.
        return rows;
    }
}
