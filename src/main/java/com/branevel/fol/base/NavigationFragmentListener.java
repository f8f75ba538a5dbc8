package com.branevel.fol.base;

import android.app.Fragment;

/**
 * Implemented by the activity that hosts the screens: shows a fragment in place of the current one.
 */
public interface NavigationFragmentListener {
    void replaceFragment(Fragment fragment, boolean addToBackStack);
}
