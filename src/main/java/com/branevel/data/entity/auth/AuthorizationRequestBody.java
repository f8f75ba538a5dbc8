package com.branevel.data.entity.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the sign-in request: the project's password.
 */
public class AuthorizationRequestBody {

    @SerializedName("code")
    private String code;

    public AuthorizationRequestBody(String code) {
        this.code = code;
    }
}
