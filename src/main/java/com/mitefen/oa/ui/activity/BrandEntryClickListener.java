package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Click listener that submits the brand form of the held activity on every click.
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
        this.activity.submit();
    }
}
