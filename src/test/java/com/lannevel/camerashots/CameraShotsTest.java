/*
 * Robolectric tests drive the whole flow. CameraApps.unity sets the current activity and registers
 * the provider, a CameraShots launch call starts CameraShotActivity from it, and CameraApps.start
 * builds that activity. Each CameraApps.answer writes bytes through the provider to the asked
 * output Uri and returns a result. The tests check the Intents sent to the camera and crop apps,
 * the path sent to Unity (read back from logs tagged "Unity"), the scanner state and the file
 * contents. Each answer takes the next Intent the activity started for a result, so the answers
 * must follow start in the order of the requests.
 */
package com.lannevel.camerashots;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CameraShotsTest {

    @Test
    public void photoFromFrontCameraIsCroppedSavedAndSent() throws Exception {
        CameraApps.unity();
        CameraShots.launchCameraForImageCapture(true, true, 4, 3);
        CameraShotActivity activity = CameraApps.start();
        // The camera's "photo" bytes land in the file first and are later overwritten by the crop.
        Intent capture = CameraApps.answer(activity, RESULT_OK, "photo");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals(1, capture.getIntExtra("android.intent.extras.CAMERA_FACING", 0));

        // This second answer goes to the crop app, which the successful capture result started.
        Intent crop = CameraApps.answer(activity, RESULT_OK, "cropped");
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop reads the same Uri the camera wrote.
        assertEquals(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
        // Three extras are checked at once: "true" + 4 + ":" + 3 gives "true4:3".
        assertEquals("true4:3", crop.getStringExtra("crop") + crop.getIntExtra("aspectX", 0) + ":" + crop.getIntExtra("aspectY", 0));

        String path = sentPath();
        assertTrue(path.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
        assertEquals(Collections.singleton(path), ShadowMediaScannerConnection.getSavedPaths());
        // Reading "cropped" proves the crop output replaced the captured "photo" at the sent path.
        assertEquals("cropped", new String(Files.readAllBytes(Paths.get(path))));
    }

    @Test
    public void videoFromBackCameraStaysInAppFolderUnscanned() throws Exception {
        CameraApps.unity();
        // The assertions below show 30 as the duration limit, the default quality of 1 and no
        // camera-facing extra.
        CameraShots.launchCameraForVideoCapture(30, false);
        CameraShotActivity activity = CameraApps.start();
        Intent capture = CameraApps.answer(activity, RESULT_OK, "video");
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        assertEquals(30, capture.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        assertEquals(1, capture.getIntExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0));
        assertTrue(!capture.hasExtra("android.intent.extras.CAMERA_FACING"));

        String path = sentPath();
        // The unsaved video stays under the app's own folder, not a public one.
        assertTrue(path.startsWith(activity.getExternalFilesDir(null).getPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void backingOutOfTheCameraSendsNothing() throws Exception {
        CameraApps.unity();
        CameraShots.launchCameraForImageCapture(true, 1, 1);
        CameraShotActivity activity = CameraApps.start();
        // answer still writes "" to the output before the cancelled result arrives.
        CameraApps.answer(activity, RESULT_CANCELED, "");
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
        assertTrue(activity.isFinishing());
    }

    private static String sentPath() {
        // The logged message joins game object, method and path with spaces, so cutting the fixed
        // prefix leaves the path; with no log this throws.
        return ShadowLog.getLogsForTag("Unity").get(0).msg.substring("CameraShots OnCameraShot ".length());
    }
}
