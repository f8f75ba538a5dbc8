package com.branevel.fol.feature.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.branevel.fol.R;
import com.branevel.fol.feature.drawer.SignedIn;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.news.fragment.NewsFragment;
import com.branevel.stub.server.FolServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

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
    public void showsTheSignedInProjectsNews() {
        SignedIn.signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.replaceFragment(NewsFragment.create(), false);
        SignedIn.await(() -> {
            ListView list = activity.findViewById(R.id.list_news);
            return list != null && list.getAdapter() != null;
        });
        ListView list = activity.findViewById(R.id.list_news);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(((String) list.getAdapter().getItem(0)).endsWith("\nСо следующей недели в проекте новый вкус."));
    }
}
