/*
 * Page reply of GroupBean items that adds one more GroupBean, read from the "self" key.
 */
package com.mitefen.oa.bean.page;

import com.google.gson.annotations.SerializedName;
import com.mitefen.oa.bean.GroupBean;

public class SelfResponse extends PageBean<GroupBean> {
    @SerializedName("self")
    private GroupBean self;

    public GroupBean getSelf(){
        return this.self;
    }

}
