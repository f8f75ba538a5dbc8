package com.branevel.fol.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {

    public static final String FORMAT_JPEG = "jpg";
    public static final String FORMAT_MP4 = "mp4";
    public static final String FORMAT_WAV = "wav";


    /**
     * Creates an empty file in the app's external files dir, in a subfolder named after projectId,
     * for example "3". createTempFile inserts a random part between the prefix and "." + format,
     * so two calls in the same second still get different names.
     */
    public static File createFile(@NonNull Context context, @NonNull String format, int projectId) throws IOException {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileNamePrefix = format.toUpperCase() + "JPEG_" + timeStamp + "_";
        // getExternalFilesDir returns null when storage is unavailable, and createTempFile then
        // uses the system temp dir.
        File storageDir = context.getExternalFilesDir(String.valueOf(projectId));
        return File.createTempFile(fileNamePrefix, "." + format, storageDir);
    }



    public static boolean removeFile(@NonNull String path) {
        File file = new File(path);
        if (file.exists())
            return file.delete();
        return true;
    }
}
