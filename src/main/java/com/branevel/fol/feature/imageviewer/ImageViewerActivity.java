package com.branevel.fol.feature.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.branevel.fol.R;
import com.bumptech.glide.Glide;

/**
 * Shows one photo, from a local path or a URL, full screen.
 */
public class ImageViewerActivity extends AppCompatActivity {

    private static final String EXTRA_SOURCE = "EXTRA_SOURCE";

    public static void createViewerFromFile(Context context, String path) {
        start(context, path);
    }

    public static void createViewerFromUrl(Context context, String url) {
        start(context, url);
    }

    /**
     * Glide reads a string starting with "/" as a local file and anything else as a URI.
     */
    private static void start(Context context, String source) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        ImageView image = findViewById(R.id.image);
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_SOURCE)).into(image);
    }
}
