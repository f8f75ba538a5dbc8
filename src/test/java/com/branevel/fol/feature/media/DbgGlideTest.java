package com.branevel.fol.feature.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DbgGlideTest {
    @Test
    public void dbg() throws Exception {
        Activity a = Robolectric.buildActivity(com.branevel.fol.feature.imageviewer.ImageViewerActivity.class).setup().get();
        File photo = new File(a.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("DBG len " + photo.length() + " decode " + android.graphics.BitmapFactory.decodeFile(photo.getPath()));
        ImageView image = a.findViewById(com.branevel.fol.R.id.image);
        System.out.println("DBG size " + image.getWidth() + "x" + image.getHeight() + " lr " + image.isLayoutRequested());
        Glide.with(a).load(photo.getPath()).listener(new RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
            public boolean onException(Exception e, String m, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> t, boolean f) { System.out.println("DBG exc " + e); if (e != null) e.printStackTrace(System.out); return false; }
            public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable r, String m, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> t, boolean c, boolean f) { System.out.println("DBG ready " + r); return false; }
        }).into(image);
        for (int i = 0; i < 50; i++) { shadowOf(a.getMainLooper()).idle(); Thread.sleep(100); }
        System.out.println("DBG drawable " + image.getDrawable() + " size " + image.getWidth());
    }
}
