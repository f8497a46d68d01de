/*
 * Question record with text, an answer, a choice string, score figures and a type id, exposed
 * read-only through getters and declared Parcelable.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionBean implements Parcelable {

    /**
     * Class-wide counter shared by all instances; the no-argument constructor hands out its
     * current value and then increments it.
     */
    private static int nextId = 0;

    private int id;
    private String question;
    private String answer;
    private String choices; // 如 ：#123  #345  #678
    private int totalScore;
    private int questionTypeId;
    private int passScore;



    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getChoices() {
        return choices;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getQuestionTypeId() {
        return questionTypeId;
    }

    public int getPassScore() {
        return passScore;
    }

    /**
     * Fills every field with fixed sample values; only id differs between instances, running 0, 1,
     * 2 and so on within one process.
     */
    public QuestionBean() {
        this.id = nextId ++;
        this.question = "question";
        this.answer = "answer";
        this.choices = "#123  #345  #678";
        this.totalScore = 100;
        this.questionTypeId = 1234;
        this.passScore = 89;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected QuestionBean(Parcel in) {
    }

    public static final Parcelable.Creator<QuestionBean> CREATOR = new Parcelable.Creator<QuestionBean>() {
        @Override
        public QuestionBean createFromParcel(Parcel source) {
            return new QuestionBean(source);
        }

        @Override
        public QuestionBean[] newArray(int size) {
            return new QuestionBean[size];
        }
    };
}
