/*
 * Builds shopping cart rows from a raw list of TrolleyItem entries, each with an image, a name, a
 * formatted price, an editable count and a delete button. Views are cached in a
 * ShoppingItemHolder. Each bind rewires the count field and the delete button with listeners that
 * hold that row's position. Those listeners report count edits and removals through the
 * ShoppingCartListener from setListener; while that is null, their reports are dropped.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.TrolleyItem;

import java.util.List;

/**
 * 购物车商品列表Adapter
 * 
 */
public final class ShoppingCartAdapter extends BaseAdapter {

    Context context;
    private List items;
    /**
     * CountTextWatcher and DeleteClickListener read this at event time, so a listener set after
     * binding still receives their reports.
     */
    ShoppingCartListener listener;

    public ShoppingCartAdapter(Context context, List items) {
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
        TrolleyItem bean = (TrolleyItem) items.get(position);
        ShoppingItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shopping_item, null);
            holder = new ShoppingItemHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.shopping_item_img);
            holder.name = (TextView) convertView.findViewById(R.id.shopping_item_name);
            holder.price = (TextView) convertView.findViewById(R.id.shopping_item_price);
            holder.countEdit = (EditText) convertView.findViewById(R.id.shopping_item_sumedit);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.shopping_item_del);
            convertView.setTag(holder);
        } else {
            holder = (ShoppingItemHolder) convertView.getTag();
        }
        // 图片处理
        MyApplication.imageLoader.setLoadingImage(R.drawable.defount_1_1);
        MyApplication.imageLoader.display(bean.imageUrl, holder.image);
        // 名称
        holder.name.setText(bean.name);
        // 价格
        holder.price.setText(AppUtils.formatPrice(bean.price));
        // 数量 (the watcher of the row's previous item goes first, so this count is not told to it)
        holder.countEdit.removeTextChangedListener(holder.countWatcher);
        // E.g. number 2 shows as "2". No watcher is attached during this call, so binding itself
        // reports no count change.
        holder.countEdit.setText(bean.number + "");
        // 数量监听
        holder.countWatcher = new CountTextWatcher(this, holder, position);
        holder.countEdit.addTextChangedListener(holder.countWatcher);
        // setOnFocusChangeListener keeps a single listener and replaces the old one, while text
        // watchers accumulate, which is why only the watcher needs removing.
        holder.countEdit.setOnFocusChangeListener(new CountFocusListener(this, holder));
        // 删除事件
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, bean, position));
        return convertView;
    }

    public void setListener(ShoppingCartListener listener) {
        this.listener = listener;
    }

}
