/*
 * Holds the views of one row, looked up once by id so that SwipeBaseAdapter.getView can take them
 * from the row's tag on every bind.
 */
package com.ty.handianshop.SwipeLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.handianshop.R;

/**
 * The views of one swipe_listview_item row.
 */
public final class SwipeItem {
    public SwipeLayout swipeLayout;
    public ImageView defaultImage;
    public TextView nameText;
    public TextView phoneText;
    public TextView addressText;
    public View editView;
    public View deleteView;

    /**
     * Package-private, so only code in this package creates it; a field is null when the row has
     * no view with that id, because findViewById returns null then.
     */
    SwipeItem(View row) {
        swipeLayout = (SwipeLayout) row.findViewById(R.id.swipe_layout);
        defaultImage = (ImageView) row.findViewById(R.id.swipe_default);
        nameText = (TextView) row.findViewById(R.id.swipe_name);
        phoneText = (TextView) row.findViewById(R.id.swipe_phone);
        addressText = (TextView) row.findViewById(R.id.swipe_address);
        editView = row.findViewById(R.id.swipe_edit);
        deleteView = row.findViewById(R.id.swipe_delete);
    }
}
