/*
 * Gson shape for a login reply: the top-level "auth" object is read into AuthData, which holds the
 * token and, under the JSON key "item", the user.
 */
package com.mitefen.oa.bean.page;

import com.google.gson.annotations.SerializedName;
import com.mitefen.oa.bean.UserInfoBean;

public class AuthResponse{
    @SerializedName("auth")
    private AuthData auth;

    public AuthData getAuth(){
        return this.auth;
    }

    public static class AuthData{
        @SerializedName("token")
        private String token;

        @SerializedName("item")
        private UserInfoBean user;

        public String getToken(){
            return this.token;
        }

        public UserInfoBean getUser(){
            return this.user;
        }
    }
}
