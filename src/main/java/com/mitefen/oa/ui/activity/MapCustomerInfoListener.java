/*
 * Binds one customer row for the map's customer list. It shows distance and tags, hides the extra
 * info, and styles the status badge by owner type. It keeps no state, so every adapter shares one
 * instance.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.databinding.CustomerItemBinding;
import com.mitefen.oa.ui.adapter.CustomerAdapter;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import java.util.List;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapCustomerInfoListener implements CustomerAdapter.CustomerBindListener {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    private static final MapCustomerInfoListener INSTANCE = new MapCustomerInfoListener();

    private MapCustomerInfoListener() {
    }

    public static CustomerAdapter.CustomerBindListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onBindItem(final CustomerItemBinding binding, final CustomerBean bean) {
        // The value is divided by 1000 and shown with two decimals, for example 1234 becomes
        // "1.23km".
        binding.tvDistance.setText(String.format("%.2fkm", bean.getDistance() / 1000.0));
        binding.extraInfo.setVisibility(View.GONE);
        binding.tvTags.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        List<ParamBean> tags = bean.getTags();
        // Null tags leave the builder empty, so the tag view shows an empty string rather than
        // keeping a recycled row's text.
        if (tags != null) {
            for (ParamBean tag : tags) {
                // Each tag adds "#name " with a trailing space, for example two tags A and B give
                // "#A #B ".
                builder.append("#" + tag.getName() + " ");
            }
        }
        binding.tvTags.setText(builder.toString());
        binding.tvStatus.setVisibility(View.VISIBLE);
        // mutate() keeps the colour change on this badge's drawable instead of on state shared
        // with other rows. The cast requires the badge background to be a GradientDrawable.
        GradientDrawable background = (GradientDrawable) binding.tvStatus.getBackground().mutate();
        // Codes 2 and 3 share one colour and codes 4 and 5 share another. Every other code,
        // including 1, takes the default label and colour.
        switch (bean.getOwnerType()) {
            case 2:
                binding.tvStatus.setText("我锁定");
                background.setColor(-13581700);
                break;
            case 3:
                binding.tvStatus.setText("我成交");
                background.setColor(-13581700);
                break;
            case 4:
                binding.tvStatus.setText("别人锁定");
                background.setColor(-1356452);
                break;
            case 5:
                binding.tvStatus.setText("别人成交");
                background.setColor(-1356452);
                break;
            default:
                binding.tvStatus.setText("未锁定");
                background.setColor(-13721601);
                break;
        }
    }
}
