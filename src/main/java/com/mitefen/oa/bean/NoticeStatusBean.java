/*
 * Decides whether a notice banner may be shown by comparing a fresh list of notices with the
 * status saved last time. buildStatus takes the first notice as the reference, counts a leading
 * run of notices, and returns a new status holding date, number and canShow, which a caller can
 * pass back in as oldStatus on the next call.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;
import com.mitefen.oa.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class NoticeStatusBean implements Serializable {

    @SerializedName("date")
    private long date;

    @SerializedName("number")
    private int number;

    @SerializedName("canShow")
    private boolean canShow;

    @SerializedName("notice")
    private Notice notice;

    public Notice getNotice() {
        return notice;
    }

    /**
     * Returns null for a null or empty list. canShow stays false unless there is no old status, or
     * the reference day is later than the old date, or the day is not later but count exceeds the
     * old number; for example, old number 2 on the same day gives true for count 3 and false for
     * count 2.
     */
    public static NoticeStatusBean buildStatus(List<Notice> notices, NoticeStatusBean oldStatus) {
        if (notices == null || notices.size() == 0) {
            return null;
        }

        // If the first notice is read, the loop counts the leading run of read notices; otherwise
        // it counts leading notices that start at or after the reference day start. In both cases
        // it stops at the first notice that fails the test.
        boolean isFirstRead = notices.get(0).isRead();
        long startDateSeconds = DateUtils.getTimestamp(DateUtils.getStartOfDay(notices.get(0).getStartAt() * 1000)) / 1000;
        int count = 0;

        for (int i = 0, size = notices.size(); i < size; i++) {
            if (isFirstRead) {
                if (notices.get(i).isRead()) {
                    count++;
                } else {
                    break;
                }
            } else {
                long diff = notices.get(i).getStartAt() - startDateSeconds;
                if (diff >= 0) {
                    count++;
                } else {
                    break;
                }
            }
        }

        NoticeStatusBean status = new NoticeStatusBean();

        if (oldStatus == null) {
            status.date = startDateSeconds;
            status.number = count;
            status.notice = notices.get(0);
            status.canShow = true;
        } else {
            status.date = startDateSeconds;
            status.number = count;
            status.notice = notices.get(0);
            if (startDateSeconds > oldStatus.date) {
                status.canShow = true;
            } else {
                if (count > oldStatus.number) {
                    status.canShow = true;
                }
            }
        }

        return status;
    }
}
