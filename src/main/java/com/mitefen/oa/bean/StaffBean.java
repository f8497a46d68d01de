/*
 * Staff id and name pair, mapped by Gson from staff_id and staff_name, with a getter and setter
 * for each and both kept as strings.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

public class StaffBean {

    @SerializedName("staff_id")
    private String staffId;

    @SerializedName("staff_name")
    private String staffName;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}
