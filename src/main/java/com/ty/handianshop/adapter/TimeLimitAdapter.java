/*
 * Builds the time-limited sale rows from a raw list of Product entries. A row's views are found
 * once at inflation and cached in a TimeLimitHolder on the view's tag. Each bind then fills the
 * image, the name, the bracketed rating counts and both prices from the Product at that position.
 * The cart button gets a fresh TimeLimitAddCartListener on each bind, so a recycled row acts on
 * the product it now shows.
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
 * 限时抢购列表适配器
 * 
 */
public final class TimeLimitAdapter extends BaseAdapter {

    /**
     * Package-private so TimeLimitAddCartListener can show toasts and start the login screen with
     * it.
     */
    Context context;
    private List items;

    public TimeLimitAdapter(Context context, List items) {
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
        TimeLimitHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.timelimit_item, null);
            holder = new TimeLimitHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.timelimit_item_img);
            holder.name = (TextView) convertView.findViewById(R.id.timelimit_item_name);
            holder.goodRate = (TextView) convertView.findViewById(R.id.timelimit_item_haoping);
            holder.mediumRate = (TextView) convertView.findViewById(R.id.timelimit_item_zhongping);
            holder.badRate = (TextView) convertView.findViewById(R.id.timelimit_item_chaping);
            holder.addCartButton = (ImageView) convertView.findViewById(R.id.timelimit_item_addshopping);
            holder.price = (TextView) convertView.findViewById(R.id.timelimit_item_price);
            holder.oldPrice = (TextView) convertView.findViewById(R.id.timelimit_item_oldprice);
            convertView.setTag(holder);
        } else {
            holder = (TimeLimitHolder) convertView.getTag();
        }
        // 图片处理
        MyApplication.imageLoader.setLoadingImage(R.drawable.defount_1_1);
        // The shared loader's placeholder is set just before this call, so this request shows it
        // while the image loads.
        MyApplication.imageLoader.display(bean.imageUrl, holder.image);
        // 名称
        holder.name.setText(bean.name);
        // 评价
        holder.goodRate.setText("(" + bean.goodCount + ")");
        // Counts are wrapped in brackets, e.g. 12 good ratings show as "(12)".
        holder.mediumRate.setText("(" + bean.mediumCount + ")");
        holder.badRate.setText("(" + bean.badCount + ")");
        // 购买
        holder.addCartButton.setOnClickListener(new TimeLimitAddCartListener(this, bean));
        // 价格
        holder.price.setText(AppUtils.formatPrice(bean.price));
        // Only the original price gets the "￥" prefix, and the next line draws it struck through.
        holder.oldPrice.setText("￥" + AppUtils.formatPrice(bean.originalPrice));
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        return convertView;
    }
}
