package com.branevel.domain.utils;

import android.content.Context;

import java.io.File;
import java.net.URL;

/**
 * Files downloaded for a project live in a folder of their own under the app's files dir.
 */
public class FileUtils {

    /**
     * The file in the project's folder; the folder is created, the file is not.
     */
    public static File getFileForProject(Context context, String projectId, String fileName) {
        File folder = getProjectFolder(context, projectId);
        folder.mkdirs();
        return new File(folder, fileName);
    }

    /**
     * Last path segment of the URL, without query or fragment.
     */
    public static String getFileNameFromUrl(String url) {
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) path = path.substring(0, end);
        end = path.indexOf('#');
        if (end >= 0) path = path.substring(0, end);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getFileNameFromUrl(URL url) {
        return getFileNameFromUrl(url.toString());
    }

    /**
     * Deletes the project's folder with everything in it.
     */
    public static void deleteProjectFolder(Context context, String projectId) {
        delete(getProjectFolder(context, projectId));
    }

    private static File getProjectFolder(Context context, String projectId) {
        return new File(new File(context.getFilesDir(), "projects"), projectId);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
