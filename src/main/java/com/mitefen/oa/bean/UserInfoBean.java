/*
 * Login user parsed by Gson from id, name, token and is_manager, with setters to overwrite id,
 * name and token later; every role check derives from the single manager int.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 登录用户信息
 */
public class UserInfoBean {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("token")
    private String token;

    /** 1：管理者，可切换查看团队成员的数据；0：普通员工 */
    @SerializedName("is_manager")
    private int manager;

    private boolean optionsLoaded;

    public Long getId() {
        return id;
    }

    public void setUserId(Long id) {
        this.id = id;
    }

    /**
     * Unboxes the Long id, so a null id, as when the key is absent, throws NullPointerException;
     * getStaffId does the same.
     */
    public long getUserId() {
        return id;
    }

    public long getStaffId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setUserName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Only the value 1 counts; 0, 2 or an absent key all make isStaff and isTypeFixed true.
     */
    public boolean isManager() {
        return manager == 1;
    }

    public boolean isStaff() {
        return !isManager();
    }

    /** 选项列表是否已加载；服务器不下发此项，进入首页时照常加载 */
    public boolean isOptionsLoaded() {
        return optionsLoaded;
    }

    public boolean isTypeFixed() {
        return !isManager();
    }
}
