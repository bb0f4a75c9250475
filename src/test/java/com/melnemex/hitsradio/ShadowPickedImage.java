package com.melnemex.hitsradio;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * The phone's MediaStore.Images.Media.getBitmap: reads the picked image through the content
 * resolver and decodes it, as the framework does. Robolectric's own shadow answers a blank bitmap,
 * which would upload a picked picture as a black square. Registered in robolectric.properties.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowPickedImage {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        try (InputStream in = cr.openInputStream(url)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
