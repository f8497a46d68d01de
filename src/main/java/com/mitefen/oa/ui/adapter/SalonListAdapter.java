/*
 * Shows a salon usage list in a RecyclerView: a header at position 0, then one row for each salon,
 * and a bottom tips row only when more pages exist and over 20 salons are loaded. The type given
 * at construction picks the header text and which fields each salon row shows. Tapping a salon row
 * reads the salon index from the row's tag and passes the index and the salon to the
 * OnItemClickListener. setSalons replaces the data and clears hasMore. addSalons appends, sets
 * hasMore, and redraws everything.
 */
package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.UsageBean;
import com.mitefen.oa.databinding.HeaderUsageListBinding;
import com.mitefen.oa.databinding.ItemUsageBinding;
import com.mitefen.oa.databinding.ViewBottomTipsBinding;

import java.util.ArrayList;
import java.util.List;

public class SalonListAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> implements View.OnClickListener {

    /**
     * Owned by the adapter and never null. Incoming lists are copied into it, not kept.
     */
    private List<UsageBean> salons = new ArrayList<>();

    /**
     * Only 1 to 5 have cases below. Any other value leaves the header text and the type-specific
     * row fields as the layouts define them.
     */
    private int type;
    private Context context;

    /**
     * Set only by addSalons. It shows the footer only together with more than 20 salons.
     */
    private boolean hasMore = false;

    private OnItemClickListener listener;

    public SalonListAdapter(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    /**
     * Replaces the data and hides the footer until the next addSalons reports more.
     * ArrayList.addAll throws on a null list.
     */
    public void setSalons(List<UsageBean> salons) {
        hasMore = false;
        this.salons.clear();
        this.salons.addAll(salons);
        notifyDataSetChanged();
    }

    public void addSalons(List<UsageBean> salons,boolean hasMore){
        this.hasMore = hasMore;
        this.salons.addAll(salons);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Type 0 is the header, 2 the footer and 1 a salon. For example, with 25 salons and hasMore
     * the count is 27 and position 26 is the footer, but with 20 salons there is no footer and the
     * count is 21.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (hasMore && salons.size() > 20 && position == getItemCount()-1) {
            return 2;
        }
        return 1;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        if (viewType == 0) {
            HeaderUsageListBinding binding = HeaderUsageListBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.discText.getLayoutParams();
            holder = new BindingViewHolder(binding);
        } else if (viewType == 2) {
            ViewBottomTipsBinding binding = ViewBottomTipsBinding.inflate(LayoutInflater.from(context), parent, false);
            holder = new BindingViewHolder(binding);
        } else {
            ItemUsageBinding binding = ItemUsageBinding.inflate(LayoutInflater.from(context), parent, false);
            holder = new BindingViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, int position) {
        BindingViewHolder<ViewDataBinding> bindingHolder = holder;
        // The header text depends on type, and type 5 also centres it.
        if (position == 0) {
            HeaderUsageListBinding headerBinding = (HeaderUsageListBinding) bindingHolder.getBinding();
            //头部
            switch (type) {
                case 1:
                    headerBinding.discText.setText("下方为使用系统的活跃商家3天内订单总数≥8，请做好店铺运营维护工作");
                    break;
                case 2:
                    headerBinding.discText.setText("下方均为从未使用过系统或近3天订单＜8单，属风险客户，请尽快跟踪以免流失！");
                    break;
                case 3:
                    headerBinding.discText.setText("下方店铺为近30天即将到期的门店，请尽快跟踪续约！");
                    break;
                case 4:
                    headerBinding.discText.setText("下方为已过有效期的门店，可根据实际运营数据，沟通续约章程(可根据是否有订单，判断是否用过系统)");
                    break;
                case 5:
                    headerBinding.discText.setText("昨日使用情况");
                    headerBinding.discText.setGravity(Gravity.CENTER);
                    break;
            }

        } else if (hasMore && salons.size() > 20 && position == getItemCount()-1) {
            ViewBottomTipsBinding bottomTipsBinding = (ViewBottomTipsBinding) bindingHolder.getBinding();
        } else {
            // Positions are shifted by one for the header, e.g. position 1 binds salons[0]. The
            // range check guards against positions outside the data.
            int dataPos = position - 1;
            if (dataPos >= 0 && dataPos < salons.size()) {
                UsageBean bean = salons.get(dataPos);
                ItemUsageBinding binding = (ItemUsageBinding) bindingHolder.getBinding();
                binding.tvName.setText(bean.getName());
                Glide.with(context)
                        .load(bean.getLogoPath())
                        .placeholder(R.drawable.ic_default_salon_photo)
                        .into(binding.ivLogo);
                // The salon index is stored in the tag so that one shared click handler can find
                // the salon.
                binding.getRoot().setTag(dataPos);
                binding.getRoot().setOnClickListener(this);
                switch (type) {
                    case 1:
                        binding.tvSubtitle1.setText(String.format("订单量：%d", bean.getOrderCount()));
                        binding.ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.tvSubtitle1.setText(String.format("订单量：%d", bean.getOrderCount()));
                        binding.ivArrow.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        binding.tvSubtitle1.setText(String.format("订单量：%d", bean.getOrderCount()));
                        binding.llDays.setVisibility(View.VISIBLE);
                        int remaining = bean.getRemainingDays();
                        // The day-number text shrinks as the digits grow: 99 or less is 30sp, 100
                        // to 999 is 20sp, and anything larger is 10sp, e.g. 150 days gives 20sp.
                        if(remaining <= 99){
                            binding.tvDayNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP,30);
                        }else if (remaining > 99 && remaining <= 999){
                            binding.tvDayNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                        }else if(remaining > 999){
                            binding.tvDayNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                        }

                        binding.tvDayNumber.setText(remaining+"");
                        binding.tvDayTips.setText("剩余/天");
                        // mutate() gives this row its own background drawable, so recolouring it
                        // does not change other views that share the same drawable.
                        GradientDrawable gradientDrawable = (GradientDrawable) binding.llDays.getBackground().mutate();
                        gradientDrawable.setColor(0xFFEB474C);
                        // Status 1 shows the active tip, 2 the danger tip, and any other value
                        // shows neither.
                        int status = bean.getStatus();
                        if (status == 1) {
                            binding.tvActiveTips.setVisibility(View.VISIBLE);
                            binding.tvDangerTips.setVisibility(View.GONE);
                        } else if (status == 2) {
                            binding.tvActiveTips.setVisibility(View.GONE);
                            binding.tvDangerTips.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvActiveTips.setVisibility(View.GONE);
                            binding.tvDangerTips.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        binding.tvSubtitle1.setText(String.format("订单量：%d", bean.getOrderCount()));
                        binding.llDays.setVisibility(View.VISIBLE);
                        int expired = bean.getExpiredDays();
                        if (expired <= 99) {
                            binding.tvDayNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                        } else if(expired > 99 && expired <= 999){
                            binding.tvDayNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        }else if (expired > 999) {
                            binding.tvDayNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        }
                        binding.tvDayNumber.setText(expired+"");
                        binding.tvDayTips.setText("过期/天");
                        // Expired salons get the same size rules as above on a grey background
                        // instead of red.
                        GradientDrawable gradient = (GradientDrawable) binding.llDays.getBackground().mutate();
                        gradient.setColor(0xFFC8C8C8);
                        break;
                    case 5:
                        // Type 5 shows the user count and a percentage in a separate right-hand
                        // panel, and hides the usual one.
                        binding.tvSubtitle1.setText(String.format("使用人数：%d人", bean.getUserCount()));
                        binding.crmRight.setVisibility(View.VISIBLE);
                        binding.rlRight.setVisibility(View.GONE);
                        binding.tvPercent.setText(bean.getPercent() + "%");
                        break;
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // One header, plus the salons, plus one footer when hasMore holds and over 20 salons
        // exist, e.g. 30 salons with hasMore gives 32.
        return 1 + salons.size() + (hasMore && salons.size() > 20 ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag();
        // The tag is checked against the current list size, so a stale tag after the data shrinks
        // is ignored.
        if (position != null && position >= 0 && position < salons.size()) {
            UsageBean item = salons.get(position);
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, UsageBean salon);
    }
}
