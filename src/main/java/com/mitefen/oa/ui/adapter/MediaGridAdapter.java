/*
 * Shows a feed of media posts, each with its own nested grid of photos. Each MediaViewHolder
 * creates one SelectItemAdapter and one spacing decoration when it is built, then swaps the grid's
 * items on bind. Binding also attaches a copy-text listener and a save-photos listener for the
 * current post. setItems and appendItems change the list passed to the constructor in place and
 * use range-insert notifications where they can.
 */
package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.Media;
import com.mitefen.oa.databinding.ItemMediaBinding;
import com.mitefen.oa.ui.decoration.GridSpaceDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.MediaViewHolder> {

    /**
     * This is the caller's list; setItems and appendItems modify it directly.
     */
    private List<Media> items;

    public MediaGridAdapter(@NonNull List<Media> items) {
        this.items = items;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMediaBinding binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        // Both lookups use the holder's current adapter position, and the click listeners capture
        // the post found here.
        holder.bind(items.get(holder.getAdapterPosition()));
        Media data = items.get(holder.getAdapterPosition());
        ((MediaViewHolder)holder).binding.tvCopyText.setOnClickListener(MediaPreviewClickListener.create(data));
        ((MediaViewHolder)holder).binding.tvSavePhoto.setOnClickListener(MediaSaveClickListener.create(data));
        ((MediaViewHolder) holder).binding.executeBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Media> items) {
        // If either list is null, nothing changes.
        if(this.items == null || items == null) return;

        // An empty list can take a plain range insert, for example 8 new items inserted at 0 with
        // count 8. Otherwise the whole set is replaced and fully refreshed.
        if(this.items.isEmpty()){
            this.items.addAll(items);
            notifyItemRangeInserted(0, items.size());
        } else {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<Media> items) {
        if(this.items == null || items == null) return;

        // The old size is the start of the inserted range: 10 existing items plus 5 new ones
        // notifies positions 10 to 14.
        int size = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(size, items.size());
    }

    /**
     * 图片列表操作事件处理回调
     */
    public static interface MediaActionListener extends ItemActionListener {

    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {

        private ItemMediaBinding binding;
        private SelectItemAdapter imageAdapter;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Context context = this.binding.getRoot().getContext();
            // Created once per holder. bind only swaps its items, so scrolling the feed reuses the
            // nested adapters.
            imageAdapter = new SelectItemAdapter(new ArrayList<>());
            this.binding.imageList.setAdapter(imageAdapter);
            int spacing = context.getResources().getDimensionPixelSize(R.dimen.margin_5);
            // Added once here, because adding a decoration on every bind would stack the spacing.
            this.binding.imageList.addItemDecoration(new GridSpaceDecoration(3, spacing, false));
        }

        void bind(Media media) {
            binding.setMedia(media);
            // Each bind replaces the nested grid's items with this post's photos.
            imageAdapter.setItems(Arrays.asList(media.getPhotos()));
        }
    }
}
