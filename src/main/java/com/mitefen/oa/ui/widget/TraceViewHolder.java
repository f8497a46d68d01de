/*
 * Binds one trace record into a list row, choosing one of three layouts by trace type, and builds
 * one playback row per voice recording plus an optional image. Each voice row gets a
 * PlayClickListener that reaches back through this holder's host field for the shared player and
 * the item currently playing, so play clicks do nothing until setHost has given the holder a host.
 * When an image path is present, Glide loads the image, and a click opens it at full size.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.TraceBean;
import com.mitefen.oa.databinding.ViewTraceItemBinding;
import com.mitefen.oa.databinding.ViewVoiceRecordBinding;

import java.util.List;

public class TraceViewHolder extends BindingViewHolder<ViewTraceItemBinding> {
    /**
     * Package-private so PlayClickListener can read it; while it is null, play clicks have no
     * effect.
     */
    PlayerHost host;
    private TraceBean trace;
    private int traceType = 1;

    public TraceViewHolder(ViewTraceItemBinding binding) {
        super(binding);
    }

    public View getRoot() {
        return getBinding() != null ? getBinding().getRoot() : null;
    }

    public void setHost(PlayerHost host) {
        this.host = host;
    }

    /**
     * Type 0 shows a compact header with the staff name and time in the title and hides all info
     * rows. Type 1 shows the time header and only the staff info row. Any other value also shows
     * the shop row and the next-trace-time row.
     */
    public void bind(final Context context, final TraceBean trace, int traceType) {
        this.traceType = traceType;
        this.trace = trace;

        final ViewTraceItemBinding binding = getBinding();
        if (traceType == 0) {
            binding.llLeft.setVisibility(View.GONE);
            binding.tvTitleRight.setVisibility(View.VISIBLE);

            binding.llInfo1.setVisibility(View.GONE);
            binding.llInfo2.setVisibility(View.GONE);
            binding.llInfo3.setVisibility(View.GONE);

            binding.tvTitleLeft.setText(String.format("跟踪人：%s", trace.getStaffName()));
            binding.tvTitleRight.setText(trace.getTraceTime());
            binding.viewBottomLine.setVisibility(View.GONE);
            binding.viewTop.setVisibility(View.GONE);
        } else {
            binding.llLeft.setVisibility(View.VISIBLE);
            binding.tvTitleRight.setVisibility(View.GONE);
            binding.viewBottomLine.setVisibility(View.VISIBLE);
            binding.viewTop.setVisibility(View.VISIBLE);

            binding.tvTitleLeft.setText("记录时间 " + trace.getTraceTime());

            binding.llInfo1.setVisibility(View.VISIBLE);
            binding.tvInfo1Title.setText("跟踪人");
            binding.tvInfo1Content.setText(trace.getStaffName());

            if (traceType == 1) {
                binding.llInfo2.setVisibility(View.GONE);
                binding.llInfo3.setVisibility(View.GONE);
            } else {
                binding.llInfo2.setVisibility(View.VISIBLE);
                binding.tvInfo2Title.setText("客户");
                binding.tvInfo2Content.setText(trace.getShopName());

                binding.llInfo3.setVisibility(View.VISIBLE);
                binding.tvInfo3Title.setText("下次跟踪时间");
                binding.tvInfo3Content.setText(trace.getNextTraceTime());
            }
        }

        binding.tvContent.setText(trace.getComments());

        // Voice rows are rebuilt on every bind because a recycled holder may still show another
        // trace's rows. setHolder points each voice item at its new row binding.
        binding.llVoiceContainer.removeAllViews();
        List<TraceBean.VoiceItem> voiceItems = trace.getVoiceItems();
        for (TraceBean.VoiceItem voice : voiceItems) {
            ViewVoiceRecordBinding voiceRecordBinding = null;
            if (voiceRecordBinding == null) {
                voiceRecordBinding = ViewVoiceRecordBinding.inflate(LayoutInflater.from(context), binding.llVoiceContainer, false);
                voice.setHolder(voiceRecordBinding);
            }
            voiceRecordBinding.ivDelete.setVisibility(View.GONE);
            // The time label is filled with the item's index value.
            voiceRecordBinding.tvTime.setText("" + voice.getIndex());
            // The icon is chosen from the item's playing flag at bind time.
            if (voice.isPlaying()) {
                voiceRecordBinding.ivPlayIcon.setImageResource(R.drawable.follow_icon_stop);
            } else {
                voiceRecordBinding.ivPlayIcon.setImageResource(R.drawable.follow_icon_play);
            }
            voiceRecordBinding.llRecord.setOnClickListener(PlayClickListener.create(TraceViewHolder.this, voice));
            binding.llVoiceContainer.addView(voiceRecordBinding.getRoot());
        }

        // TextUtils.isEmpty covers both null and empty paths, and hiding the view keeps a recycled
        // row from showing the previous trace's image.
        if (!TextUtils.isEmpty(trace.getImagePath())) {
            binding.img.setVisibility(View.VISIBLE);
            Glide.with(context).load(trace.getImagePath()).placeholder(R.drawable.ic_default_salon_photo).into(binding.img);
            final String url = trace.getImagePath();
            binding.img.setOnClickListener(ImageClickListener.create(context, url));
        } else {
            binding.img.setVisibility(View.GONE);
        }
    }

    /**
     * Owner of one MediaPlayer and of the item marked as playing. Every row given the same host
     * shares them, so starting one recording stops another.
     */
    public interface PlayerHost {
        TraceBean.VoiceItem getPlaying();
        void setPlaying(TraceBean.VoiceItem item);
        MediaPlayer getPlayer();
    }


}
