package com.ty.handianshop.activity;

import android.view.View;

/**
 * Empty input is ignored; otherwise the keyword is saved and doPullRefreshing starts the search.
 */
final class SearchButtonListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchButtonListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        String keyword = this.activity.searchEdit.getText().toString().trim();
        if (keyword != null && !"".equals(keyword)) {
            this.activity.pageNumber = 1;
            this.activity.keyword = keyword;
            this.activity.pullView.doPullRefreshing();
        }
    }
}
