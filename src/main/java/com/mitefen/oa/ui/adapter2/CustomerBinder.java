/*
 * Renders a CustomerBean as a list row: name, distance in kilometres, a tag line built from shop
 * types, the address, a logo loaded by Glide and a coloured status badge chosen by owner type.
 * Every bound root view holds its item as its tag and shares a single click listener. That
 * listener reads the tag back and passes the item to the OnCustomerClickListener. Because the
 * listener field is read at click time, setListener may be called before or after rows are bound.
 */
package com.mitefen.oa.ui.adapter2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.databinding.CustomerItemBinding;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CustomerBinder extends ItemViewBinder<CustomerBean, BindingViewHolder<CustomerItemBinding>> {

    private Context context;
    private OnCustomerClickListener listener;

    public CustomerBinder(Context context) {
        this.context = context;
    }

    public void setListener(OnCustomerClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingViewHolder<CustomerItemBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingViewHolder<>(CustomerItemBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingViewHolder<CustomerItemBinding> holder, @NonNull CustomerBean item) {
        CustomerItemBinding binding = holder.getBinding();
        binding.tvName.setText(item.getShopName());
        // Distance is treated as metres and shown with two decimals, e.g. 1234 becomes "1.23km";
        // String.format uses the default locale, so the decimal mark follows it.
        binding.tvDistance.setText(String.format("%.2fkm", item.getDistance() / 1000f));

        List<String> shopTypes = item.getShopTypes();
        // Each type gets a leading "#" with no separator between them, e.g. ["A", "B"] gives
        // "#A#B"; an empty list leaves the subtitle empty.
        StringBuilder tagBuilder = new StringBuilder();
        for (String type : shopTypes) {
            tagBuilder.append("#").append(type);
        }
        binding.tvSubtitle1.setText(tagBuilder.toString());
        binding.tvSubtitle2.setText(item.getAddress());
        Glide.with(context).load(item.getFrontPath())
                .placeholder(R.drawable.ic_default_salon_photo)
                .into(binding.ivLogo);

        binding.tvMark.setVisibility(View.VISIBLE);
        // mutate() gives this view its own drawable state, so recolouring one row's badge does not
        // recolour badges that share the same background resource; the cast requires the layout's
        // background to be a GradientDrawable.
        GradientDrawable background = (GradientDrawable) binding.tvMark.getBackground().mutate();
        // Owner types 1 to 5 each pick a label and colour; 2 and 3 share a colour, as do 4 and 5.
        // Any other value falls back to the same text and colour as 1.
        switch (item.getOwnerType()) {
            case 1:
                binding.tvMark.setText("未锁定");
                background.setColor(0xFF2E9FFF);
                break;
            case 2:
                binding.tvMark.setText("我锁定");
                background.setColor(0xFF30C27C);
                break;
            case 3:
                binding.tvMark.setText("我成交");
                background.setColor(0xFF30C27C);
                break;
            case 4:
                binding.tvMark.setText("别人锁定");
                background.setColor(0xFFEB4D5C);
                break;
            case 5:
                binding.tvMark.setText("别人成交");
                background.setColor(0xFFEB4D5C);
                break;
            default:
                binding.tvMark.setText("未锁定");
                background.setColor(0xFF2E9FFF);
                break;
        }
        // The tag is how the shared itemClickListener learns which item was tapped, since one
        // listener instance serves every row.
        binding.getRoot().setTag(item);
        binding.getRoot().setOnClickListener(itemClickListener);
    }

    /**
     * Does nothing unless the tag is a CustomerBean and a listener is set, so taps before
     * setListener are dropped silently.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null && tag instanceof CustomerBean && listener != null) {
                listener.onCustomerClick((CustomerBean) tag);
            }
        }
    };

    public interface OnCustomerClickListener {
        void onCustomerClick(CustomerBean bean);
    }
}
