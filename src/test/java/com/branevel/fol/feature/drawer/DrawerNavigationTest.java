/*
 * Checks the navigation drawer of HomeActivity. Project items stay disabled until sign-in, and
 * each item puts a fragment with the signed-in project's data in the container. select triggers a
 * menu item, runs the pending main-looper work, and checks the fragment class in R.id.container.
 * loadedList waits until a list has an adapter before its rows are read. Most tests sign in
 * through TestApp.signIn first and then build a fresh HomeActivity with home(), so the activity
 * starts with credentials already saved.
 */
package com.branevel.fol.feature.drawer;

import static com.branevel.fol.TestApp.signIn;
import static com.branevel.fol.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.TypeField;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.fol.FosApplication;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;
import com.branevel.fol.feature.audioplayer.AudioPlayerActivity;
import com.branevel.fol.feature.auth.fragment.SelectProjectFragment;
import com.branevel.fol.feature.help.fragment.HelpFragment;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.imageviewer.ImageViewerActivity;
import com.branevel.fol.feature.multimedia.fragment.MultimediaFragment;
import com.branevel.fol.feature.news.fragment.NewsFragment;
import com.branevel.fol.feature.targetaudience.fragment.TargetAudienceFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The drawer's items and the screens they open: news, today's media, target audience, help, end day. */
@RunWith(RobolectricTestRunner.class)
public class DrawerNavigationTest {

    @ClassRule
    public static final TestApp APP = new TestApp();

    /**
     * Each call creates and sets up a new activity, which reads the preferences as they are at
     * that moment.
     */
    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps the drawer item and returns the screen it put in the container. */
    private static View select(HomeActivity activity, int item, Class<?> screen) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        // Fails unless the menu reports that the item was handled.
        assertTrue(menu.performIdentifierAction(item, 0));
        // Runs the queued main-looper work so the fragment transaction has committed before the
        // container is read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(screen, activity.getFragmentManager().findFragmentById(R.id.container).getClass());
        return activity.getFragmentManager().findFragmentById(R.id.container).getView();
    }

    private static ListView loadedList(View screen, int id) {
        ListView list = screen.findViewById(id);
        // Waits until an adapter is attached, so any count read afterwards reflects loaded data.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void projectItemsWaitForTheSignIn() {
        Menu menu = ((NavigationView) home().findViewById(R.id.navigation_view)).getMenu();
        // Before any sign-in, the news item is disabled.
        assertFalse(menu.findItem(R.id.action_news).isEnabled());

        signIn();
        // An activity built after sign-in enables the item and shows the project name in the
        // drawer header.
        NavigationView navigation = home().findViewById(R.id.navigation_view);
        assertTrue(navigation.getMenu().findItem(R.id.action_news).isEnabled());
        assertEquals("Весенняя дегустация",
                ((TextView) navigation.getHeaderView(0).findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void newsShowsTheProjectsNews() {
        signIn();
        ListView list = loadedList(select(home(), R.id.action_news, NewsFragment.class), R.id.list_news);
        // The project has two news items, and the first item's string ends with its body after a
        // newline.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(((String) list.getAdapter().getItem(0)).endsWith("\nСо следующей недели в проекте новый вкус."));
    }

    @Test
    public void mediaListsTodaysFilesAndOpensTheirViewers() {
        signIn();
        // Saves four field results: a photo with a path, a video with an empty path, a number, and
        // an audio file. blockingFirst waits for the save before the screen is built.
        FosApplication.applicationComponent.initStepFieldsRepository().saveFieldsToLocal(Arrays.asList(
                new FieldResultModel("a", "/data/1/photo.jpg", 1, TypeField.PHOTO, "NOTHING", null),
                new FieldResultModel("b", "", 1, TypeField.VIDEO, "NOTHING", null),
                new FieldResultModel("c", "42", 1, TypeField.NUMBER, "NOTHING", null),
                new FieldResultModel("d", "/data/1/voice.wav", 1, TypeField.AUDIO, "NOTHING", null))).blockingFirst();
        HomeActivity activity = home();
        ListView list = loadedList(select(activity, R.id.action_multimedia, MultimediaFragment.class), R.id.list_files);
        // Only two rows appear: the photo and the audio file, with the empty video path and the
        // number field left out.
        assertEquals(2, list.getAdapter().getCount());
        // Rows show the file name, not the full path.
        assertEquals("photo.jpg", list.getAdapter().getItem(0));

        // Row 0 starts the image viewer with the full stored path.
        list.performItemClick(null, 0, 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("/data/1/photo.jpg", viewer.getStringExtra("EXTRA_SOURCE"));
        // Row 1, the audio file, starts the player, and the player's path travels under a
        // different extra key.
        list.performItemClick(null, 1, 1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("/data/1/voice.wav", player.getStringExtra("EXTRA_FILE_PATH"));
    }

    @Test
    public void targetAudienceAndHelpShowTheProjectsTexts() {
        signIn();
        HomeActivity activity = home();
        // Both texts come from the signed-in project, and the same activity is reused for both
        // items.
        assertEquals("Мужчины и женщины 25-45 лет, покупающие соки и морсы.", ((TextView) select(activity,
                R.id.action_target_audience, TargetAudienceFragment.class).findViewById(R.id.text_content)).getText().toString());
        assertEquals("Телефон горячей линии супервайзера: 8 800 000-00-00. При поломке оборудования сообщите супервайзеру.",
                ((TextView) select(activity, R.id.action_help, HelpFragment.class).findViewById(R.id.text_content)).getText().toString());
    }

    @Test
    public void endDayKeepsTheSignIn() {
        signIn();
        ApplicationPreferences preferences = FosApplication.applicationComponent.applicationPreferences();
        // Sets the progress to COMPLETE_GO_WORK before building the activity that will end the
        // day.
        preferences.progressState().set(ProgressState.COMPLETE_GO_WORK);

        HomeActivity activity = home();
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.performIdentifierAction(R.id.action_end_day, 0));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent[] restart = new Intent[1];
        // The assignment inside the condition keeps the started intent once it appears, because
        // the restart can happen after the click returns.
        waitFor(() -> (restart[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), restart[0].getComponent().getClassName());
        // Ending the day clears the progress but keeps the credentials, so the activity built from
        // the restart intent opens on the project screen.
        assertNull(preferences.progressState().get());
        assertNotNull(preferences.authCredentialsModel().get());
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, restart[0]).setup().get();
        assertTrue(restarted.getFragmentManager().findFragmentById(R.id.container) instanceof SelectProjectFragment);
    }
}
