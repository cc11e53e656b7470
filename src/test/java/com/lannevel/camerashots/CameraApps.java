package com.lannevel.camerashots;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;

/** Plays Unity, Android and the camera and crop apps. */
final class CameraApps {

    /** Makes an Activity current as Unity does and registers the provider as the manifest does. */
    static void unity() {
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        Robolectric.setupContentProvider(CameraShotProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + CameraShotProvider.SUFFIX);
    }

    /** Starts CameraShotActivity with the Intent that CameraShots started. */
    static CameraShotActivity start() {
        Intent started = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
        return Robolectric.buildActivity(CameraShotActivity.class, started).setup().get();
    }

    /** Answers the app asked last with content written to its output and resultCode; returns its Intent. */
    static Intent answer(Activity activity, int resultCode, String content) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        try (OutputStream out = activity.getContentResolver().openOutputStream((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(content.getBytes());
        }
        shadow.receiveResult(asked, resultCode, null);
        return asked;
    }
}
