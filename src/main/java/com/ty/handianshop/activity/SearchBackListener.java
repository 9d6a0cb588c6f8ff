/*
 * Finishes SearchActivity when clicked, leaving the search screen and its results and returning to
 * the previous screen.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class SearchBackListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchBackListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
