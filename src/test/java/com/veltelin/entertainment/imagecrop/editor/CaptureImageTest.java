/*
 * Drives Capture_image the way Android starts it. Robolectric's setup runs onCreate, which asks
 * for the camera, and receiveResult then feeds a camera result into onActivityResult. One test
 * returns a photo and follows it into Show_image; the other cancels, and the launcher must still
 * finish.
 */
package com.veltelin.entertainment.imagecrop.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as Android does: the launcher asks the camera for a photo and opens the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureImageTest {

    @Test
    public void photoFromCameraOpensEditorOnIt() {
        // With no saved state, onCreate starts the capture intent, and the shadow records it as
        // the next started activity.
        Capture_image capture = Robolectric.buildActivity(Capture_image.class).setup().get();
        ShadowActivity shadow = shadowOf(capture);
        Intent camera = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        Bitmap photo = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        // The photo goes in the "data" extra, where onActivityResult reads it and keeps it in the
        // static cropped.
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        Intent opened = shadow.getNextStartedActivity();
        assertEquals(Show_image.class.getName(), opened.getComponent().getClassName());
        assertTrue(capture.isFinishing());
        // The editor is built from the opened intent and gets the photo through
        // Capture_image.cropped, so assertSame checks that it is the very same object.
        Show_image editor = Robolectric.buildActivity(Show_image.class, opened).setup().get();
        assertSame(photo, ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap());
    }

    @Test
    public void cancelledCaptureOpensNothing() {
        Capture_image capture = Robolectric.buildActivity(Capture_image.class).setup().get();
        ShadowActivity shadow = shadowOf(capture);
        Intent camera = shadow.getNextStartedActivity();

        // A cancelled result with null data fails the check in onActivityResult, yet finish is
        // still called.
        shadow.receiveResult(camera, Activity.RESULT_CANCELED, null);

        assertNull(shadow.getNextStartedActivity());
        assertTrue(capture.isFinishing());
    }
}
