/*
 * Recycles swipe rows for a list: a row is built once through createView and tagged with its
 * SwipeItem, and each later use of that row reads the tag instead of searching for its views
 * again.
 */
package com.ty.handianshop.SwipeLayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * An adapter of swipe rows: createView makes a row, bindView fills it.
 */
public abstract class SwipeBaseAdapter extends BaseAdapter {
    public abstract View createView();

    public abstract void bindView(int position, SwipeItem item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView();
            convertView.setTag(new SwipeItem(convertView));
        }
        SwipeItem item = (SwipeItem) convertView.getTag();
        // A reused row may still be open from the position it showed before, so it is closed
        // before bindView fills it for the new position.
        item.swipeLayout.close();
        bindView(position, item);
        return convertView;
    }
}
