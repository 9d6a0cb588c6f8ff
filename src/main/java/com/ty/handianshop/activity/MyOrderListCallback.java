/*
 * Parses one page of the order-list reply into Order objects, each holding its goods as OrderDraft
 * items, and adds them to MyOrderListActivity.orderList. Unlike the other list callbacks here it
 * checks no state field: total becomes lastPage and infolist is read straight away. The refreshing
 * flag from MyOrderListRefreshListener decides whether existing orders are cleared first. A
 * successful parse ends the pull indicators and notifies the adapter 500 ms later through
 * MyOrderListNotifyTask.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.Order;
import com.ty.handianshop.model.OrderDraft;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MyOrderListCallback implements ResponseCallback {
    final MyOrderListActivity activity;

    MyOrderListCallback(MyOrderListActivity myOrderListActivity) {
        activity = myOrderListActivity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // lastPage is set before infolist is fetched, so it updates even when a later parse
            // step throws.
            activity.lastPage = jsonObject.optInt("total");
            JSONArray infoList = jsonObject.getJSONArray("infolist");
            if (activity.refreshing) {
                activity.orderList.clear();
            }
            for (int i = 0; i < infoList.length(); i++) {
                JSONObject orderJson = infoList.getJSONObject(i);
                Order order = new Order();
                // The order's name field receives the ordernum value, which
                // MyOrderListItemClickListener later passes on as the ordernum extra.
                order.name = orderJson.optString("ordernum");
                order.id = orderJson.optInt("oid");
                order.time = orderJson.optString("time");
                order.status = orderJson.optInt("ispinglun");
                order.price = orderJson.optDouble("amount");
                JSONArray goodList = orderJson.getJSONArray("goodlist");
                order.items = Order.createList();
                // number is reset and then summed over the goods, e.g. quantities 2 and 3 give 5;
                // an order with no goods keeps 0.
                order.number = 0;
                for (int j = 0; j < goodList.length(); j++) {
                    JSONObject goodJson = goodList.getJSONObject(j);
                    OrderDraft draft = new OrderDraft();
                    draft.id = goodJson.optInt("id");
                    draft.name = goodJson.optString("title");
                    draft.number = goodJson.optInt("num");
                    draft.price = goodJson.optDouble("price");
                    String pic = goodJson.optString("pic");
                    // For a pic of "200" the draft's imageUrl is never assigned and keeps whatever
                    // OrderDraft starts with.
                    if (!"200".equals(pic)) {
                        draft.imageUrl = "http://www.mall.example/" + pic;
                    }
                    order.number = order.number + draft.number;
                    order.items.add(draft);
                }
                // The order shows its first item's image; with no goods the order's imageUrl is
                // left unassigned.
                if (goodList.length() > 0) {
                    order.imageUrl = ((OrderDraft) order.items.get(0)).imageUrl;
                }
                activity.orderList.add(order);
            }
            activity.refreshView.onPullDownRefreshComplete();
            activity.refreshView.onPullUpRefreshComplete();
            activity.updateRefreshTime();
            activity.handler.postDelayed(new MyOrderListNotifyTask(this), 500L);
            // Returning here keeps the success path, which has already closed the indicators, from
            // reaching the indicator calls after the catch block.
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
        }
        activity.refreshView.onPullDownRefreshComplete();
        activity.refreshView.onPullUpRefreshComplete();
        activity.updateRefreshTime();
    }

    @Override
    public final void onFailure() {
        activity.refreshView.onPullDownRefreshComplete();
        activity.refreshView.onPullUpRefreshComplete();
        activity.updateRefreshTime();
        ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
        // Rolls back the page bumped by onLoadMore so the same page is requested next time; page 1
        // is not lowered.
        if (activity.pageNumber > 1) {
            activity.pageNumber--;
        }
    }
}
