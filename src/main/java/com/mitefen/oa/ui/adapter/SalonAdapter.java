/*
 * ListView adapter showing shop rows: name, address, telephone, distance, status, a reply icon and
 * the first front image. Each row is inflated once and its views are looked up by a ViewHolder;
 * every bind then rewrites all fields from the ExtendedShopBean at that position. For shops whose
 * source is "2", the address is prefixed with province, city and district names read from
 * RegionRepository.
 */
package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.ExtendedShopBean;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SalonAdapter extends BaseAdapter {

    Context context;
    List<ExtendedShopBean> items = new ArrayList<>();

    LayoutInflater inflater;

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }


    public SalonAdapter(Context context, List<ExtendedShopBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ExtendedShopBean getBean(int position) {
        return items.get(position);
    }

    /**
     * Ids come from the bean's hashCode rather than its position, so two equal beans give the same
     * id.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shop_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExtendedShopBean b = items.get(position);
        holder.name.setText(b.getShopName());
        String address = b.getAddress();
        // Names are joined with no separator: province "P", city "C", district "D" and address "12
        // Main St" give "PCD12 Main St". getName is called on each lookup result, so each must be
        // non-null for the shop's ids.
        if(!TextUtils.isEmpty(b.getSource()) && b.getSource().equals("2")){
            String provinceStr = RegionRepository.getProvince(context, b.getProvinceId()).getName();
            String cityStr = RegionRepository.getCity(context, b.getCityId()).getName();
            String districtStr = RegionRepository.getDistrict(context, b.getDistrictId()).getName();
            address = provinceStr+cityStr+districtStr+b.getAddress();
        }
        holder.address.setText(address);
        String tel = b.getTelephone();
        // A null or empty telephone shows the no-tel string instead.
        if (TextUtils.isEmpty(tel)) {
            tel = convertView.getContext().getString(R.string.no_tel);
        }
        holder.tel.setText(tel);
        // Distance is shown as its string value plus "km", so 2.5 becomes "2.5km".
        holder.distance.setText(b.getDistance() + "km");
        holder.status.setText(b.getShopStatusName());
        holder.status.setVisibility(View.VISIBLE);
        // Only the value 1 shows the reply icon; any other value hides it.
        if(b.getNeedReply() == 1){
            holder.replayIcon.setVisibility(View.VISIBLE);
        }else{
            holder.replayIcon.setVisibility(View.GONE);
        }
        // The first front path is loaded if there is one; otherwise an empty URL is passed, with
        // the default drawable given alongside.
        String url = "";
        if (b.getFrontPaths() != null && b.getFrontPaths().size() > 0) {
            url = b.getFrontPaths().get(0);
        }
        ImageLoader.load(holder.image.getContext(), url, R.drawable.image_default_168_120, holder.image);
        return convertView;
    }


    /**
     * T is inferred from the assignment, so the unchecked cast is checked only when the result is
     * stored; a view of another type fails there with ClassCastException.
     */
    private <T extends View> T findView(View root, int resId) {
        return (T) root.findViewById(resId);
    }


    private class ViewHolder {

        public TextView name;
        public TextView address;
        public TextView tel;
        public TextView distance;
        public TextView status;
        public TextView replayIcon;
        public ImageView image;


        public ViewHolder(View root) {

            this.image = findView(root, R.id.iv_bg_image);
            this.name = findView(root, R.id.tv_salon_name);
            this.address = findView(root, R.id.tv_salon_address);
            this.tel = findView(root, R.id.tv_salon_tel);
            this.distance = findView(root, R.id.tv_salon_distance);
            this.status = findView(root, R.id.tv_status);
            this.replayIcon = findView(root, R.id.rv_replay_icon);

        }
    }
}
