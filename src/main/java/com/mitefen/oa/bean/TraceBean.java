/*
 * Follow-up trace record decoded by Gson and passed between screens as a Parcelable. Its voice
 * entries arrive as strings, and getVoiceItems turns them once into VoiceItem objects that each
 * carry a url and an index. A VoiceItem can be bound to a voice-record view so that setPlaying
 * swaps its play and stop images. loadAudio resolves the audio to a file in the FileManager cache,
 * downloading it with FileDownloader first when it is missing, and then hands the file to an
 * AudioCallback.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ViewVoiceRecordBinding;
import com.mitefen.oa.region.FileManager;
import com.mitefen.oa.utils.FileExtensionUtils;
import com.mitefen.oa.utils.Md5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TraceBean implements Parcelable {
    @SerializedName("trace_id")
    private long traceId;

    @SerializedName("shop_id")
    private long shopId;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("staff_id")
    private long staffId;

    @SerializedName("staff_name")
    private String staffName;

    @SerializedName("comments")
    private String  comments;

    @SerializedName("img_path")
    private String imagePath;

    /**
     * Raw voice strings from the JSON key voice; each one becomes one VoiceItem.
     */
    @SerializedName("voice")
    private List<String> voices;

    @SerializedName("trace_type")
    private String traceType;

    @SerializedName("trace_status")
    private int traceStatus;

    @SerializedName("trace_percent")
    private int tracePercent;

    /**
     * next_trace_time and trace_time are kept as strings in this class.
     */
    @SerializedName("next_trace_time")
    private String nextTraceTime;

    @SerializedName("trace_time")
    private String traceTime;

    /**
     * Transient, so Gson neither reads nor writes it, and it is not parcelled either; it is
     * rebuilt lazily from voices after deserialization or unparcelling.
     */
    private transient List<VoiceItem> voiceItems;

    public long getTraceId() {
        return traceId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getComments() {
        return comments;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getNextTraceTime() {
        return nextTraceTime;
    }

    public String getTraceTime() {
        return traceTime;
    }

    public int getTraceStatus() {
        return traceStatus;
    }

    public int getTracePercent() {
        return tracePercent;
    }

    /**
     * Builds the list on the first call and returns the same cached list afterwards, so later
     * calls never re-parse voices; when voices is null the result is an empty list.
     */
    public List<VoiceItem> getVoiceItems() {
        if (voiceItems == null) {
            voiceItems = new ArrayList<>();
            if (voices != null) {
                // Each voice entry is either a full URL or "index#url"
                for (String sVoice : voices) {
                    String url = "";
                    int index = 0;
                    // An entry starting with http is used whole as the url, with index 0.
                    if (sVoice.startsWith("http")) {
                        url = sVoice;
                    } else {
                        // Otherwise the entry is split at the first #, so "3#a.amr" gives index 3
                        // and url "a.amr". A leading # (pos 0), or no # at all, leaves url empty
                        // and index 0.
                        int pos = sVoice.indexOf("#");
                        if (pos > 0 && pos < sVoice.length()) {
                            url = sVoice.substring(pos + 1, sVoice.length());
                            String indexStr = sVoice.substring(0, pos);
                            // A non-numeric prefix such as "x#a.amr" keeps url "a.amr" and leaves
                            // index at 0, because the parse exception is ignored.
                            try {
                                index = Integer.valueOf(indexStr);
                            } catch (Exception e) {
                            }
                        }
                    }
                    VoiceItem voiceItem = new VoiceItem();
                    voiceItem.url = url;
                    voiceItem.index = index;
                    // No holder is attached yet, so this only sets the flag and touches no view.
                    voiceItem.setPlaying(false);
                    voiceItems.add(voiceItem);
                }
            }

        }
        return voiceItems;
    }

    public TraceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, and the Parcel constructor reads them back in the
     * same order, so both must change together; voiceItems is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.traceId);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        dest.writeLong(this.staffId);
        dest.writeString(this.staffName);
        dest.writeString(this.comments);
        dest.writeString(this.imagePath);
        dest.writeStringList(this.voices);
        dest.writeString(this.traceType);
        dest.writeInt(this.traceStatus);
        dest.writeInt(this.tracePercent);
        dest.writeString(this.nextTraceTime);
        dest.writeString(this.traceTime);
    }

    protected TraceBean(Parcel in) {
        this.traceId = in.readLong();
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.staffId = in.readLong();
        this.staffName = in.readString();
        this.comments = in.readString();
        this.imagePath = in.readString();
        this.voices = in.createStringArrayList();
        this.traceType = in.readString();
        this.traceStatus = in.readInt();
        this.tracePercent = in.readInt();
        this.nextTraceTime = in.readString();
        this.traceTime = in.readString();
    }

    public static final Parcelable.Creator<TraceBean> CREATOR = new Parcelable.Creator<TraceBean>() {
        @Override
        public TraceBean createFromParcel(Parcel source) {
            return new TraceBean(source);
        }

        @Override
        public TraceBean[] newArray(int size) {
            return new TraceBean[size];
        }
    };

    /**
     * Inner, non-static class, so each instance holds a reference to the TraceBean that created
     * it.
     */
    public class VoiceItem {
        private String url;
        private int index;
        private boolean playing;

        /**
         * Optional view binding; while it is null, setPlaying changes only the flag.
         */
        private ViewVoiceRecordBinding holder;

        public void setHolder(ViewVoiceRecordBinding holder) {
            this.holder = holder;
        }

        public int getIndex() {
            return index;
        }

        public boolean isPlaying() {
            return playing;
        }

        /**
         * With a holder attached, playing shows the stop icon and an animated GIF through Glide;
         * not playing restores the play icon and the static volume image.
         */
        public void setPlaying(boolean playing) {
            this.playing = playing;
            if (holder != null) {
                if (playing) {
                    holder.ivPlayIcon.setImageResource(R.drawable.follow_icon_stop);
                    Glide.with(holder.ivRecordStatus.getContext()).load(R.drawable.gif_record_play).asGif().into(holder.ivRecordStatus);
                } else {
                    holder.ivPlayIcon.setImageResource(R.drawable.follow_icon_play);
                    Glide.with(holder.ivRecordStatus.getContext()).load(R.drawable.follow_icon_volume).into(holder.ivRecordStatus);
                }
            }
        }

        /**
         * The cache file name is the MD5 of url plus the extension FileExtensionUtils returns, so
         * the same url always maps to the same file. If that file exists, the callback runs at
         * once on the calling thread; otherwise a download to that path starts, and the callback
         * runs later from completed.
         */
        public void loadAudio(final AudioCallback callback) {
            File cacheDir = FileManager.getInstance().getCacheDir();
            String md5 = Md5Utils.md5(url);
            String fileName = md5 + FileExtensionUtils.getExtension(url);
            final File targetFile = new File(cacheDir, fileName);
            if (targetFile != null && targetFile.exists()) {
                callback.onFileReady(this, targetFile);
            } else {
                FileDownloadListener listener = new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    // Calls back only when the file exists after the download; on error, pause or
                    // warn the callback is never invoked.
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (targetFile.exists()) {
                            callback.onFileReady(VoiceItem.this, targetFile);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                };
                FileDownloader.getImpl().create(url).setPath(targetFile.getAbsolutePath()).setListener(listener).start();
            }
        }
    }

    /**
     * Receives the item along with its file, so one callback can serve several items.
     */
    public interface AudioCallback {
        void onFileReady(VoiceItem item, File file);
    }
}
