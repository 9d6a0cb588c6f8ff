/*
 * Creates the local SQLite database that holds cart rows (trolley) and history rows, each keyed by
 * an autoincrement _id, with the product id and user uid stored as plain columns. Both tables are
 * made in onCreate at schema version 1.
 */
package com.ty.handianshop.cart;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DbHelper extends SQLiteOpenHelper {
    public DbHelper(Context context) {
        super(context, "HanDianShop.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists trolley(_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,id INTEGER,name VARCHAR2(150),imgurl VARCHAR2(500),price DOUBLE,number INTEGER,uid INTEGER)");
        db.execSQL("create table if not exists history(_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,id INTEGER,uid INTEGER,name VARCHAR2(200),price DOUBLE,collect INTEGER,did INTEGER,imgurl VARCHAR2(500))");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion,
            int newVersion) {
    }
}
