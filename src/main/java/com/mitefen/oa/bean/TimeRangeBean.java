/*
 * Labelled time range whose type is fixed at construction; the label, start and end are set
 * afterwards.
 */
package com.mitefen.oa.bean;

public class TimeRangeBean {

    private String label;
    private long startTime, endTime;
    private int type = 0;

    /**
     * The only constructor requires the type, and no setter changes it later; start and end stay 0
     * until they are set.
     */
    public TimeRangeBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
