/*
 * Supplies street rows, each showing the name of the ContactInfo at its position in a raw list.
 * Every entry must be a ContactInfo or getView throws ClassCastException. Rows recycle their
 * inflated views through a StreetHolder kept in the view's tag.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.model.ContactInfo;

import java.util.List;

/**
 * 街道列表Adapter
 * 
 */
public final class StreetAdapter extends BaseAdapter {

    private Context context;
    private List items;

    public StreetAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Reads the list's live size, so changes to the list need notifyDataSetChanged before the
        // list view next lays out.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactInfo school = (ContactInfo) items.get(position);
        StreetHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_street, null);
            holder = new StreetHolder(this);
            holder.text = (TextView) convertView.findViewById(R.id.item_street);
            convertView.setTag(holder);
        } else {
            holder = (StreetHolder) convertView.getTag();
        }
        holder.text.setText(school.name);
        return convertView;
    }

}
