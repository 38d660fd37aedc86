package com.veltelin.entertainment.imagecrop.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: asks the camera app for a photo, keeps it in cropped and opens Show_image on it.
 */
public class Capture_image extends AppCompatActivity {
    static final int CAMERA_REQUEST = 1;
    /**
     * The photo that Show_image edits; set from the camera's result.
     */
    public static Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK && data != null) {
            cropped = (Bitmap) data.getExtras().get("data");
            startActivity(new Intent(this, Show_image.class));
        }
        finish();
    }
}
