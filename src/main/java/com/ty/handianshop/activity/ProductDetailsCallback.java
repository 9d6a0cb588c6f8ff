/*
 * Fills ProductDetailsActivity from the product-detail reply when its state is 400. Images under
 * pathlist become BannerItem entries handed to the banner. Then name, stock text, sales count,
 * price, collected flag and the detail page URL are set on the activity and its views. Last, the
 * review array becomes Notice entries shown through commentAdapter. Fields are set in this order,
 * so a parse error partway keeps whatever was already applied.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.BannerItem;
import com.ty.handianshop.model.Notice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ProductDetailsCallback implements ResponseCallback {
    final ProductDetailsActivity activity;

    ProductDetailsCallback(ProductDetailsActivity productDetailsActivity) {
        activity = productDetailsActivity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("state") == 400) {
                JSONObject goods = jsonObject.getJSONObject("goodlist");
                JSONArray pathList = goods.getJSONArray("pathlist");
                // detailList is not cleared first; each banner is added after any entries it
                // already holds, with type 0 and the base URL prefixed to its path.
                for (int i = 0; i < pathList.length(); i++) {
                    BannerItem banner = new BannerItem();
                    JSONObject pathJson = pathList.getJSONObject(i);
                    banner.type = 0;
                    banner.imageUrl = "http://www.mall.example/" + pathJson.optString("path");
                    activity.detailList.add(banner);
                }

                activity.bannerAdvert.setData(activity.detailList);
                activity.goodsName = goods.optString("name");
                activity.nameText.setText(activity.goodsName);
                activity.imageUrl = goods.optString("picurl");
                // Only a stock value of 1 shows the in-stock text; any other value, including a
                // missing key read as 0, shows the out-of-stock text.
                if (goods.optInt("stock") == 1) {
                    activity.stockText.setText("有货");
                } else {
                    activity.stockText.setText("暂时缺货");
                }
                // The sellNum value is shown with a fixed unit suffix appended, e.g. 12 becomes
                // "12件".
                activity.salesText.setText(goods.optString("sellNum") + "件");
                activity.price = goods.optDouble("price");
                // The raw price is kept on the activity as well as being formatted for display by
                // AppUtils.formatPrice.
                activity.priceText.setText(AppUtils.formatPrice(activity.price));
                if (goods.optInt("keep") == 1) {
                    activity.isCollected = true;
                } else {
                    activity.isCollected = false;
                }
                activity.detailUrl = goods.optString("detail");
                // The detail URL is loaded into the WebView exactly as the server gives it,
                // without the base-URL prefix used for banner images.
                activity.webView.loadUrl(activity.detailUrl);

                // getJSONArray throws when review is absent, which skips the comment list and
                // adapter update but leaves everything set above in place.
                JSONArray reviewList = goods.getJSONArray("review");
                for (int j = 0; j < reviewList.length(); j++) {
                    JSONObject reviewJson = reviewList.getJSONObject(j);
                    Notice comment = new Notice();
                    comment.name = reviewJson.optString("name");
                    comment.content = reviewJson.optString("content");
                    comment.rating = reviewJson.optInt("star");
                    activity.comments.add(comment);
                }
                activity.commentAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
        }
    }

    /**
     * A network failure shows nothing and leaves the screen as it was.
     */
    @Override
    public final void onFailure() {
    }
}
