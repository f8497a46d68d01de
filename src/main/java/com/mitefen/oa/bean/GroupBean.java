/*
 * Gson fills five read-only fields from keys no, rank, name, number and score; no and rank are
 * separate values, so a row's position and its rank can differ, and any absent int reads as 0.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 排行榜的一行：序号、名次、名称、数量与得分
 */
public class GroupBean {

    @SerializedName("no")
    private int no;

    @SerializedName("rank")
    private int rank;

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private int number;

    @SerializedName("score")
    private int score;

    public int getNo() {
        return no;
    }

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getScore() {
        return score;
    }
}
