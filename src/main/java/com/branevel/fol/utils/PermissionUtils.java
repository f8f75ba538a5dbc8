/*
 * Checks runtime permissions, requests them from a framework Fragment, and reads the grant
 * results. Typically a caller asks isAnyPermissionDenied, calls requestPermissionFragment if
 * needed, then passes the callback's grantResults to checkPermissionGranted.
 */
package com.branevel.fol.utils;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v13.app.FragmentCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {


    // Returns true when at least one of the permissions is not granted yet.
    public static boolean isAnyPermissionDenied(@NonNull Context context, String... permissions) {
        // Stops at the first permission that is not granted. With no permissions passed, it
        // returns false.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context,
                    p)
                    != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermissionFragment(@NonNull Fragment fragment, int requestCode, String... permissions) {
        // The answer arrives in the fragment's onRequestPermissionsResult under requestCode.
        FragmentCompat.requestPermissions(fragment, permissions, requestCode);
    }

    /**
     * A single denied entry makes the result false. An empty array returns true.
     */
    public static boolean checkPermissionGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
