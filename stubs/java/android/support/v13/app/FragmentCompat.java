// Stand-in for support-v13's android.support.v13.app.FragmentCompat (not available): asks for
// permissions on a framework Fragment, whose onRequestPermissionsResult receives the answer.
package android.support.v13.app;

import android.app.Fragment;

public class FragmentCompat {

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
