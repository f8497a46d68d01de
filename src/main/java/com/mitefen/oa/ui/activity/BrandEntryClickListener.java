package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Click listener that forwards every click, with its view, to BrandEntryActivity.handleClick on
 * the held activity.
 */
final class BrandEntryClickListener implements View.OnClickListener {
    private final BrandEntryActivity activity;

    private BrandEntryClickListener(BrandEntryActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BrandEntryActivity activity) {
        return new BrandEntryClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        BrandEntryActivity.handleClick(this.activity, v);
    }
}
