/*
 * Opens ProductDetailsActivity for the tapped promotion, passing its numeric id converted to a
 * String under the id extra; position is used directly as the index into goodsList.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ty.handianshop.model.Promotion;

final class PreferentialItemClickListener implements AdapterView.OnItemClickListener {
    final PreferentialActivity activity;

    PreferentialItemClickListener(PreferentialActivity preferentialActivity) {
        activity = preferentialActivity;
    }

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity.context, ProductDetailsActivity.class);
		intent.putExtra("id", String.valueOf(((Promotion) activity.goodsList.get(position)).id));
		activity.startActivity(intent);
	}

}
