package com.branevel.fol.feature.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.fol.FosApplication;
import com.branevel.fol.R;
import com.branevel.fol.feature.auth.fragment.SelectProjectFragment;
import com.branevel.fol.feature.help.fragment.HelpFragment;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.multimedia.fragment.MultimediaFragment;
import com.branevel.fol.feature.news.fragment.NewsFragment;
import com.branevel.fol.feature.targetaudience.fragment.TargetAudienceFragment;
import com.branevel.stub.server.FolServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerNavigationTest {

    private static FolServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = SignedIn.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    private static Fragment select(HomeActivity activity, int item) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.performIdentifierAction(item, 0));
        shadowOf(activity.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void itemsOpenTheirScreensOnlyWhenSignedIn() {
        HomeActivity signedOut = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Menu menu = ((NavigationView) signedOut.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(!menu.findItem(R.id.action_news).isEnabled());

        SignedIn.signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        assertEquals("Весенняя дегустация",
                ((TextView) navigation.getHeaderView(0).findViewById(R.id.text_title)).getText().toString());
        assertTrue(select(activity, R.id.action_news) instanceof NewsFragment);
        assertTrue(select(activity, R.id.action_multimedia) instanceof MultimediaFragment);
        assertTrue(select(activity, R.id.action_target_audience) instanceof TargetAudienceFragment);
        assertTrue(select(activity, R.id.action_help) instanceof HelpFragment);
    }

    private static Intent confirm(int item) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        select(activity, item);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent[] started = new Intent[1];
        SignedIn.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void endDayKeepsTheSignInAndSignOutForgetsIt() {
        SignedIn.signIn();
        ApplicationPreferences preferences = FosApplication.applicationComponent.applicationPreferences();
        preferences.progressState().set(ProgressState.COMPLETE_GO_WORK);

        Intent restart = confirm(R.id.action_end_day);
        assertNull(preferences.progressState().get());
        assertNotNull(preferences.authCredentialsModel().get());
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertTrue(restarted.getFragmentManager().findFragmentById(R.id.container) instanceof SelectProjectFragment);

        confirm(R.id.action_sign_out);
        assertNull(preferences.authCredentialsModel().get());
    }
}
