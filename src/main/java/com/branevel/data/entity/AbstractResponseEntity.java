/*
 * Gson fills status from a response; isError is its negation, so a missing status (false) counts
 * as an error.
 */
package com.branevel.data.entity;

import com.google.gson.annotations.SerializedName;

public class AbstractResponseEntity {

    @SerializedName("status")
    private boolean status;

    public boolean isSuccessful() {
        return status;
    }

    public boolean isError() {
        return !isSuccessful();
    }
}
