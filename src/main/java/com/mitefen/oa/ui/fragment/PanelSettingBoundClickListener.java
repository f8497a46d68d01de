/*
 * Handles the logout click on a settings fragment: it logs the user out, opens the login screen as
 * a fresh task with a fade transition, and finishes the hosting activity. The listener holds its
 * fragment and calls getActivity() on each click, so it works only while the fragment is attached.
 */
package com.mitefen.oa.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.mitefen.oa.region.LoginUtil;
import com.mitefen.oa.ui.activity.LoginActivity;

/**
 * 绑定{@link PanelSettingFragment}实例的点击监听 <br></br>
 */
final class PanelSettingBoundClickListener implements View.OnClickListener {

    private final PanelSettingFragment fragment;


    private PanelSettingBoundClickListener(PanelSettingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PanelSettingFragment fragment) {
        return new PanelSettingBoundClickListener(fragment);
    }


    @Override
    public void onClick(View view) {
        new LoginUtil(fragment.getActivity()).logout();
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        fragment.getActivity().finish();
    }
}
