package com.branevel.fol.feature.multimedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.TypeField;
import com.branevel.fol.FosApplication;
import com.branevel.fol.R;
import com.branevel.fol.feature.audioplayer.AudioPlayerActivity;
import com.branevel.fol.feature.drawer.SignedIn;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.imageviewer.ImageViewerActivity;
import com.branevel.fol.feature.multimedia.fragment.MultimediaFragment;
import com.branevel.stub.server.FolServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MultimediaFragmentTest {

    private static FolServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = SignedIn.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    public void listsTodaysMediaAndOpensTheirViewers() {
        SignedIn.signIn();
        FosApplication.applicationComponent.initStepFieldsRepository().saveFieldsToLocal(Arrays.asList(
                new FieldResultModel("a", "/data/1/photo.jpg", 1, TypeField.PHOTO, "NOTHING", null),
                new FieldResultModel("b", "", 1, TypeField.VIDEO, "NOTHING", null),
                new FieldResultModel("c", "42", 1, TypeField.NUMBER, "NOTHING", null),
                new FieldResultModel("d", "/data/1/voice.wav", 1, TypeField.AUDIO, "NOTHING", null))).blockingFirst();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.replaceFragment(MultimediaFragment.create(), false);
        SignedIn.await(() -> {
            ListView list = activity.findViewById(R.id.list_files);
            return list != null && list.getAdapter() != null;
        });
        ListView list = activity.findViewById(R.id.list_files);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("photo.jpg", list.getAdapter().getItem(0));

        list.performItemClick(null, 0, 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("/data/1/photo.jpg", viewer.getStringExtra("EXTRA_SOURCE"));
        list.performItemClick(null, 1, 1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("/data/1/voice.wav", player.getStringExtra("EXTRA_FILE_PATH"));
    }
}
