/*
 * Opens CityActivity for the tapped province, passing that province's id and name taken from the
 * activity's provinces list.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ty.handianshop.model.UserLogin;

final class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final ProvinceActivity activity;

    ProvinceItemClickListener(ProvinceActivity provinceActivity) {
        this.activity = provinceActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity.context, CityActivity.class);
        // position indexes provinces directly, so the adapter must show that list in the same
        // order; the entries are UserLogin objects filled by ProvinceLoadCallback.
        intent.putExtra("id", ((UserLogin) this.activity.provinces.get(position)).id);
        intent.putExtra("province", ((UserLogin) this.activity.provinces.get(position)).name);
        this.activity.startActivity(intent);
    }
}
