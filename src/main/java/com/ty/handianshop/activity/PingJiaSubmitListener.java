/*
 * On click, bundles the order number and MyApplication.userId with the ratings in beanList into a
 * JSON string via CommentJson, and hands it to PingJiaActivity.submitComment.
 */
package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.app.CommentJson;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class PingJiaSubmitListener implements View.OnClickListener {
    final PingJiaActivity activity;

    PingJiaSubmitListener(PingJiaActivity pingJiaActivity) {
        activity = pingJiaActivity;
    }

    @Override
    public final void onClick(View view) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ordernum", activity.orderName);
        map.put("uid", MyApplication.userId);
        try {
            // If building the JSON throws IOException, nothing is submitted and a failure toast is
            // shown instead.
            String pingJiaJson = CommentJson.buildCommentJson(activity.beanList, map);
            PingJiaActivity.submitComment(activity, pingJiaJson);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showLongToast(activity.context, "评论失败");
        }
    }

}
