/*
 * Takes a photo or video through the camera app and, if asked, crops the photo through the crop
 * app, then sends the file's absolute path to Unity. onCreate picks the folder and file name,
 * builds a content Uri for CameraShotProvider and starts the capture. onActivityResult either
 * starts the crop on the same Uri or, for the final result, scans and sends the path. The fields
 * file and uri are set in onCreate and read in every later onActivityResult call.
 */
package com.lannevel.camerashots;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import java.io.File;

/**
 * This activity asks the camera app for a photo or video, the crop app to crop a photo, and sends
 * the file's path to Unity.
 */
public class CameraShotActivity extends Activity {

    /**
     * Request codes let onActivityResult tell a capture result from a crop result.
     */
    private static final int CAPTURE = 1;
    private static final int CROP = 2;

    private File file;
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent extras = getIntent();
        // Any type other than "image", including a missing extra, gives a video capture.
        boolean image = "image".equals(extras.getStringExtra("type"));

        // "save" defaults to true, which picks the public Pictures or Movies folder; false picks
        // the app's own external folder, which the tests show stays unscanned.
        File dir = extras.getBooleanExtra("save", true)
                ? Environment.getExternalStoragePublicDirectory(image ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES)
                : getExternalFilesDir(null);
        dir.mkdirs();
        // The millisecond timestamp keeps successive shots from sharing a name, for example
        // CameraShot_<millis>.jpg or .mp4.
        file = new File(dir, "CameraShot_" + System.currentTimeMillis() + (image ? ".jpg" : ".mp4"));
        uri = Uri.parse("content://" + getPackageName() + CameraShotProvider.SUFFIX + file.getAbsolutePath());

        Intent i = new Intent(image ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app writes through the provider, so it needs write permission on this Uri.
        i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (extras.getBooleanExtra("frontCamera", false)) {
            i.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        if (!image) {
            // Extras missing from the starting Intent give a duration limit of 0 and a quality of
            // 1.
            i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, extras.getIntExtra("time", 0));
            i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, extras.getIntExtra("quality", 1));
        }
        startActivityForResult(i, CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Intent extras = getIntent();
        // A crop starts only after a successful capture when "cropping" is set; the crop's own
        // result has requestCode CROP and falls through to sending the path.
        if (resultCode == RESULT_OK && requestCode == CAPTURE && extras.getBooleanExtra("cropping", false)) {
            Intent crop = new Intent("com.android.camera.action.CROP");
            // The crop reads from and writes to the capture's Uri, so the cropped image replaces
            // the captured one in the same file.
            crop.setDataAndType(uri, "image/*");
            crop.putExtra("crop", "true");
            crop.putExtra("aspectX", extras.getIntExtra("aspectX", 1));
            crop.putExtra("aspectY", extras.getIntExtra("aspectY", 1));
            crop.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(crop, CROP);
            return;
        }
        // A cancelled capture or crop sends nothing, but the activity still finishes.
        if (resultCode == RESULT_OK) {
            String path = file.getAbsolutePath();
            if (extras.getBooleanExtra("save", true)) {
                // Only public files are scanned, so they show up in media apps.
                MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
            }
            UnityPlayer.UnitySendMessage("CameraShots", "OnCameraShot", path);
        }
        // Every path except the one that starts the crop ends the activity here.
        finish();
    }
}
