/*
 * Builds the group-buy list rows from a raw list of Product entries. getView inflates a row once
 * and caches its views in a GroupBuyHolder stored as the view tag. On every bind it fills the
 * image, name, prices and rating counts from the Product at that position. Each bind also gives
 * the cart button a fresh GroupBuyAddCartListener holding that Product, so a recycled row adds the
 * item it now shows.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.Product;

import java.util.List;

/**
 * 我的团购列表适配器
 * 
 */
public final class GroupBuyAdapter extends BaseAdapter {

    /**
     * Package-private so GroupBuyAddCartListener can show its toast with it.
     */
    Context context;
    private List items;

    public GroupBuyAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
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
        Product bean = (Product) items.get(position);
        GroupBuyHolder holder;
        // convertView is null only for a row that has never been built; recycled rows reuse the
        // holder kept in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mygroupbuy_item, null);
            holder = new GroupBuyHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.mygroupbuy_item_img);
            holder.addCartButton = (ImageView) convertView.findViewById(R.id.mygroupbuy_item_addshopping);
            holder.name = (TextView) convertView.findViewById(R.id.mygroupbuy_item_name);
            holder.price = (TextView) convertView.findViewById(R.id.mygroupbuy_item_price);
            holder.oldPrice = (TextView) convertView.findViewById(R.id.mygroupbuy_item_oldprice);
            holder.goodRate = (TextView) convertView.findViewById(R.id.mygroupbuy_item_haoping);
            holder.mediumRate = (TextView) convertView.findViewById(R.id.mygroupbuy_item_zhongping);
            holder.badRate = (TextView) convertView.findViewById(R.id.mygroupbuy_item_chaping);
            convertView.setTag(holder);
        } else {
            holder = (GroupBuyHolder) convertView.getTag();
        }
        // 图片处理
        MyApplication.imageLoader.setLoadingImage(R.drawable.defount_1_1);
        // Sets the placeholder on the shared loader just before this call, so this request shows
        // that drawable while loading.
        MyApplication.imageLoader.display(bean.imageUrl, holder.image);
        // 名称
        holder.name.setText(bean.name);
        // 价格
        holder.price.setText(AppUtils.formatPrice(bean.price));
        // 评价
        holder.goodRate.setText(bean.goodCount + "");
        // Counts become text by string concatenation, e.g. 12 becomes "12".
        holder.mediumRate.setText(bean.mediumCount + "");
        holder.badRate.setText(bean.badCount + "");
        // Only the original price carries the "￥" prefix; formatPrice is applied to both prices.
        holder.oldPrice.setText("￥" + AppUtils.formatPrice(bean.originalPrice));
        // Strikes through the original price; this is set again on every bind.
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // 加购物车事件
        holder.addCartButton.setOnClickListener(new GroupBuyAddCartListener(this, bean));
        return convertView;
    }
}
