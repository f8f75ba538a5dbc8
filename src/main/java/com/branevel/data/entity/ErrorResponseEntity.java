/*
 * Carries the text Gson reads from a response's error key, returned unchanged by getError.
 */
package com.branevel.data.entity;

import com.google.gson.annotations.SerializedName;

public class ErrorResponseEntity {


    @SerializedName("error")
    private String error;


    public String getError() {
        return error;
    }
}
