package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityMediaBinding;
import com.mitefen.oa.ui.fragment.MediaListFragment;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MediaActivityClickListener implements View.OnClickListener {
    private final MediaActivity activity;

    private MediaActivityClickListener(final MediaActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final MediaActivity activity) {
        return new MediaActivityClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        // The list fragment is looked up by ID on the first tap and cached for later taps; its
        // category popup then toggles under the toolbar.
        if (activity.mediaListFragment == null) {
            activity.mediaListFragment = (MediaListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_media);
        }
        activity.mediaListFragment.toggleCategoryPopup(((ActivityMediaBinding) activity.binding).toolbarIconWithTwoMenu.toolbar);
    }
}
