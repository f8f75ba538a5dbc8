/*
 * Drives each media screen through its static starter from a plain launcher activity and checks
 * the result under Robolectric. The video player must reach STARTED once its prepare delay has
 * passed. The audio button must start and stop playback and update the status text, and must
 * report a source that throws. The image viewer must load a PNG written to app storage, and the
 * PDF viewer must show a toast for a file it cannot open. Each starter call must come before
 * started(), which consumes the queued intent. players() must run before the screen creates its
 * player.
 */
package com.branevel.fol.feature.media;

import static com.branevel.fol.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.branevel.fol.R;
import com.branevel.fol.feature.audioplayer.AudioPlayerActivity;
import com.branevel.fol.feature.imageviewer.ImageViewerActivity;
import com.branevel.fol.feature.pdfviewer.PdfViewerActivity;
import com.branevel.fol.feature.videoplayer.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayersAndViewersTest {

    /**
     * Application whose files directory holds every file these tests create or name.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    /** The screens start these from an activity. */
    private final Activity mLauncher = Robolectric.buildActivity(Activity.class).setup().get();

    /** The activity the static starter launches, built from the intent it started. */
    private <T extends Activity> T started(Class<T> type) {
        // Takes the intent the starter queued on mLauncher and removes it from the queue. If no
        // starter ran since the last call, the result is null and getComponent throws.
        Intent intent = shadowOf(mLauncher).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the views looked up afterwards exist.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private List<ShadowMediaPlayer> players() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The create listener is a single static slot on ShadowMediaPlayer, so a later call
        // replaces the previous list's listener. Index 0 of the returned list is the first player
        // created after this call.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    @Test
    public void videoPlaysItsFileWhenPrepared() {
        File file = new File(mApp.getFilesDir(), "clip.mp4");
        // MediaInfo(3000, 10) declares a 3000 ms duration and a 10 ms preparation delay. It is
        // keyed by the file's Uri form, so it applies only to a player given that same source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mApp, Uri.fromFile(file)), new ShadowMediaPlayer.MediaInfo(3000, 10));
        List<ShadowMediaPlayer> players = players();
        VideoPlayerActivity.create(mLauncher, file.getPath());
        started(VideoPlayerActivity.class);
        // Advancing the looper 100 ms passes the 10 ms preparation delay, so the player is
        // prepared and then started.
        shadowOf(mApp.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void audioPlayButtonStartsAndStopsAndReportsAnUnreadableFile() {
        String path = new File(mApp.getFilesDir(), "voice.wav").getPath();
        // Keyed by the plain path string, with a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<ShadowMediaPlayer> players = players();
        AudioPlayerActivity.create(mLauncher, path);
        AudioPlayerActivity activity = started(AudioPlayerActivity.class);
        TextView status = activity.findViewById(R.id.status);

        activity.findViewById(R.id.button_play).performClick();
        // One click is enough to reach STARTED and the "playing" status.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(activity.getString(R.string.audio_status_playing), status.getText().toString());
        // 1000 ms is less than the 3000 ms duration, so playback is still running when the second
        // click stops it.
        shadowOf(mApp.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        activity.findViewById(R.id.button_play).performClick();
        assertEquals(activity.getString(R.string.audio_status_stopped), status.getText().toString());

        String broken = new File(mApp.getFilesDir(), "broken.wav").getPath();
        // Setting this source on any player now throws the IOException, which the play button must
        // turn into the error status.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException());
        AudioPlayerActivity.create(mLauncher, broken);
        AudioPlayerActivity failed = started(AudioPlayerActivity.class);
        failed.findViewById(R.id.button_play).performClick();
        assertEquals(activity.getString(R.string.audio_status_error), ((TextView) failed.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void photoShowsFromItsFileAndAMissingPdfIsReported() throws Exception {
        // A real 4×3 PNG is written so the viewer has a decodable image to show.
        File photo = new File(mApp.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageViewerActivity.createViewerFromFile(mLauncher, photo.getPath());
        ImageView image = started(ImageViewerActivity.class).findViewById(R.id.image);
        // Glide closes a ParcelFileDescriptor: on JDK 17 Robolectric needs --add-opens=java.base/java.io=ALL-UNNAMED.
        waitFor(() -> image.getDrawable() != null);

        // Robolectric has no PDF engine (PdfDocument/PdfRenderer natives are empty), so only the
        // failure path of the PDF viewer can be seen: a file that cannot be opened is reported.
        PdfViewerActivity.createViewerFromFile(mLauncher, new File(mApp.getFilesDir(), "missing.pdf").getPath());
        // This only checks that the intent targets PdfViewerActivity and builds the screen.
        started(PdfViewerActivity.class);
        // Waits for any toast to appear, then compares its text with the open-document error.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(mApp.getString(R.string.error_open_document), ShadowToast.getTextOfLatestToast());
    }
}
