/*
 * One selectable option, decoded from the JSON keys id and value into the public fields optionId
 * and optionValue.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OptionBean implements Serializable{

    @SerializedName("id")
    public String optionId;

    @SerializedName("value")
    public String optionValue;

}
