/*
 * Stores a changed star rating on the OrderDraft at the given position in beanList and redraws the
 * list at once; position must be a valid index into beanList.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.adapter.OnRatingChangedListener;
import com.ty.handianshop.model.OrderDraft;

final class PingJiaRatingListener implements OnRatingChangedListener {
    final PingJiaActivity activity;

    PingJiaRatingListener(PingJiaActivity pingJiaActivity) {
        activity = pingJiaActivity;
    }

    @Override
    public final void onRatingChanged(int position, int rate) {
        ((OrderDraft) activity.beanList.get(position)).rating = rate;
        activity.commentAdapter.notifyDataSetChanged();
    }
}
