/*
 * Runs the cropped-photo flow with Robolectric's log sent to System.out, so the message Unity
 * would receive is printed, and asserts nothing.
 */
package com.lannevel.camerashots;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does Unity's part: takes a photo and prints what the game receives. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void takePhoto() throws Exception {
        ShadowLog.stream = System.out;
        CameraApps.unity();
        CameraShots.launchCameraForImageCapture(true, true, 4, 3);
        CameraShotActivity activity = CameraApps.start();
        CameraApps.answer(activity, Activity.RESULT_OK, "photo");
        CameraApps.answer(activity, Activity.RESULT_OK, "cropped photo");
    }
}
