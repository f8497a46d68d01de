package com.mitefen.oa.ui.fragment;

import android.view.View;

/**
 * 绑定{@link PanelSettingFragment}实例的点击监听 <br></br>
 */
final class PanelSettingBoundClickListener implements View.OnClickListener {

    /**
     * Held for the listener's whole lifetime, so the fragment stays reachable as long as a view
     * keeps this listener.
     */
    private final PanelSettingFragment fragment;


    private PanelSettingBoundClickListener(PanelSettingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PanelSettingFragment fragment) {
        return new PanelSettingBoundClickListener(fragment);
    }


    @Override
    public void onClick(View view) {
        PanelSettingFragment.handleBoundClick(fragment, view);
    }
}
