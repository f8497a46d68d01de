package com.mitefen.oa.ui.fragment;

import android.view.View;

/**
 * 转发到{@link PanelSettingFragment}的单例点击监听 <br></br>
 */
final class PanelSettingClickListener implements View.OnClickListener {

    /**
     * One stateless instance is shared by every view. It is the cancel button of the logout
     * confirmation, so a click does nothing.
     */
    private static final PanelSettingClickListener INSTANCE = new PanelSettingClickListener();

    private PanelSettingClickListener() {

    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
    }
}
