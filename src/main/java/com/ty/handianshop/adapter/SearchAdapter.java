/*
 * Builds search result rows from a raw list of Tracking entries, each with an image, a name, a
 * formatted price and a buy button. Each row's image box is sized from the screen width, which the
 * constructor reads once. Views are cached in a SearchItemHolder kept as the view's tag. Every
 * bind attaches a fresh SearchAddCartListener for that row's Tracking.
 */
package com.ty.handianshop.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.Tracking;

import java.util.List;

/**
 * 搜索界面搜索结果Adapter
 * 
 */
public final class SearchAdapter extends BaseAdapter {

    /**
     * Package-private; SearchAddCartListener uses it for toasts and to start the login screen.
     */
    Context context;
    private List items;
    private int screenWidth;

    public SearchAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        // The context must be an Activity or the cast below throws. The width is read only here,
        // so it stays the same for the adapter's whole life.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }

    @Override
    public int getCount() {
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
        Tracking bean = (Tracking) items.get(position);
        SearchItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_item, null);
            holder = new SearchItemHolder(this);
            holder.imageLayout = (LinearLayout) convertView.findViewById(R.id.search_item_imglayout);
            // Width is half the screen, and height is half the screen minus
            // AppUtils.getStatusHeight(context), e.g. 1080 px wide with 72 returned gives 540 by
            // 468. This is set only at inflation; recycled rows keep it.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((screenWidth / 2),
                    (screenWidth / 2) - AppUtils.getStatusHeight(context));
            holder.imageLayout.setLayoutParams(linearParams);
            holder.image = (ImageView) convertView.findViewById(R.id.search_item_img);
            holder.buyButton = (ImageView) convertView.findViewById(R.id.search_item_buybtn);
            holder.name = (TextView) convertView.findViewById(R.id.search_item_name);
            holder.price = (TextView) convertView.findViewById(R.id.search_item_price);
            convertView.setTag(holder);
        } else {
            holder = (SearchItemHolder) convertView.getTag();
        }
        // 图片处理
        MyApplication.imageLoader.setLoadingImage(R.drawable.defount_1_1);
        // Sets the placeholder on the shared loader first, so this request shows it while the
        // image loads.
        MyApplication.imageLoader.display(bean.imageUrl, holder.image);
        // 名称
        holder.name.setText(bean.name);
        // 价格
        holder.price.setText(AppUtils.formatPrice(bean.price));
        // 购买事件
        holder.buyButton.setOnClickListener(new SearchAddCartListener(this, bean));
        return convertView;
    }

}
