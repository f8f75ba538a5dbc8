package com.branevel.fol.feature.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.widget.TextView;

import com.branevel.fol.R;
import com.branevel.fol.feature.drawer.SignedIn;
import com.branevel.fol.feature.help.fragment.HelpFragment;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.targetaudience.fragment.TargetAudienceFragment;
import com.branevel.stub.server.FolServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {

    private static FolServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = SignedIn.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    private static String shown(HomeActivity activity, Fragment fragment) {
        activity.replaceFragment(fragment, false);
        shadowOf(activity.getMainLooper()).idle();
        return ((TextView) fragment.getView().findViewById(R.id.text_content)).getText().toString();
    }

    @Test
    public void helpAndTargetAudienceShowTheSignedInProjectsTexts() {
        SignedIn.signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Телефон горячей линии супервайзера: 8 800 000-00-00. При поломке оборудования сообщите супервайзеру.",
                shown(activity, HelpFragment.create()));
        assertEquals("Мужчины и женщины 25-45 лет, покупающие соки и морсы.",
                shown(activity, TargetAudienceFragment.create()));
    }
}
