/*
 * Opens ProductDetailsActivity for the tapped search result, passing its numeric Tracking id as a
 * string extra named id.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ty.handianshop.model.Tracking;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes goodsList directly, which SearchResultCallback fills, so the list and
        // the adapter must stay in the same order.
        this.activity.startActivity(new Intent(this.activity.context, ProductDetailsActivity.class).putExtra("id", String.valueOf(((Tracking) this.activity.goodsList.get(position)).id)));
    }
}
