package com.ty.handianshop.activity;

import com.ty.handianshop.adapter.OnRatingChangedListener;
import com.ty.handianshop.model.OrderDraft;

final class PingJiaRatingListener implements OnRatingChangedListener {
    final PingJiaActivity activity;

    PingJiaRatingListener(PingJiaActivity pingJiaActivity) {
        activity = pingJiaActivity;
    }

    @Override
    public final void onRatingChanged(int i, int j) {
        ((OrderDraft) activity.beanList.get(i)).quantity = j;
        activity.commentAdapter.notifyDataSetChanged();
    }
}
