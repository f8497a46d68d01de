/*
 * Holds three text values behind getters and setters, as a plain mutable container.
 */
package com.mitefen.oa.bean;

public class FormTextBean {

    /**
     * All three fields start as empty strings, so the getters return "" rather than null unless a
     * setter is passed null.
     */
    private String firstText = "";

    private String secondText = "";

    private String thirdText = "";


    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public String getThirdText() {
        return thirdText;
    }

    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }
}
