package com.branevel.fol.base.view;

import android.os.Bundle;

/**
 * A screen view that keeps its own state across fragment recreation.
 */
public interface BaseView {
    void onSaveInstanceState(Bundle outState);

    void onViewStateRestored(Bundle savedInstanceState);
}
