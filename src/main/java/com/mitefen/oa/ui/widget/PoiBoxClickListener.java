package com.mitefen.oa.ui.widget;

import android.view.View;

/**
 * Captures the PoiBox, so a click hands the clicked view to the box's onMoreClick.
 */
final class PoiBoxClickListener implements View.OnClickListener {
    private final PoiBox box;

    private PoiBoxClickListener(PoiBox box) {
        this.box = box;
    }

    public static View.OnClickListener create(PoiBox box) {
        return new PoiBoxClickListener(box);
    }

    @Override
    public void onClick(View v) {
        box.onMoreClick(v);
    }
}
