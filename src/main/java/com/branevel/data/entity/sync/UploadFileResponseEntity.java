package com.branevel.data.entity.sync;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a file upload: the path of the stored file on the server.
 */
public class UploadFileResponseEntity {

    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }
}
