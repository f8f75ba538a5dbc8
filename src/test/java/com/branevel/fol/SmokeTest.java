package com.branevel.fol;

import static org.junit.Assert.assertNotNull;

import com.branevel.fol.feature.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        assertNotNull(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }
}
