/*
 * Gson-read sign-in answer holding the "token" string the server returns.
 */
package com.branevel.data.entity.auth;

import com.google.gson.annotations.SerializedName;

public class AuthorizationResponseEntity {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
