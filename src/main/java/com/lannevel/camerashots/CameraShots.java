package com.lannevel.camerashots;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

/**
 * This class allows developers to use CameraShots features on Android
 */
public class CameraShots extends Activity {

    /**
     * Method launchCameraForImageCapture<br/>
     * Launch Camera Activity to take a photo.
     *
     * @param frontCamera To indicate which camera to use, true = front camera
     * @param cropping   To indicate if want to cropping image
     * @param aspectX    The horizontal size
     * @param aspectY    The vertical size
     */
    public static void launchCameraForImageCapture(boolean frontCamera, boolean cropping, int aspectX, int aspectY){

        // Unity's current activity is both the package context for the Intent and the launcher.
        // Starting from an Activity context needs no new-task flag. This must run while a Unity
        // activity is current.
        Activity context = UnityPlayer.currentActivity;

        Intent i = new Intent(context, CameraShotActivity.class);
        // Every image overload sets the same six keys: type, frontCamera, cropping, aspectX,
        // aspectY and save. Key names and value types must stay identical across overloads,
        // because an extra put as an int is not returned by a boolean getter, and the reverse.
        i.putExtra("type", "image");
        i.putExtra("frontCamera", frontCamera);
        i.putExtra("cropping", cropping);
        i.putExtra("aspectX", aspectX);
        i.putExtra("aspectY", aspectY);
        // Overloads without a save parameter always pass true.
        i.putExtra("save", true);

        // Nothing comes back to this method: the activity is started without a request code, so no
        // result is returned to the caller here.
        context.startActivity(i);

    }

    /**
     * Method launchCameraForVideoCapture<br/>
     * Launch Camera Activity to record an video.
     *
     * @param seconds    The maximum duration of the video
     * @param frontCamera To indicate which camera to use, true = front camera
     * @param quality    Video quality
     */
    public static void launchCameraForVideoCapture(int seconds, boolean frontCamera, int quality){

        Activity context = UnityPlayer.currentActivity;

        Intent i = new Intent(context, CameraShotActivity.class);
        // Every video overload sets the same five keys: type, time, frontCamera, quality and save.
        // "time" carries the maximum duration in seconds as an int, so a value of 30 is put as the
        // int 30.
        i.putExtra("type", "video");
        i.putExtra("time", seconds);
        i.putExtra("frontCamera", frontCamera);
        i.putExtra("quality", quality);
        i.putExtra("save", true);

        context.startActivity(i);

    }

    /**
     * Method launchCameraForImageCapture default with back camera<br/>
     * Launch Camera Activity to take a photo.
     *
     * @param cropping   To indicate if want to cropping image
     * @param aspectX    The horizontal size
     * @param aspectY    The vertical size
     */
    public static void launchCameraForImageCapture(boolean cropping, int aspectX, int aspectY){

        Activity context = UnityPlayer.currentActivity;

        Intent i = new Intent(context, CameraShotActivity.class);
        i.putExtra("type", "image");
        i.putExtra("cropping", cropping);
        i.putExtra("aspectX", aspectX);
        i.putExtra("aspectY", aspectY);
        // Overloads without a frontCamera parameter choose the back camera by writing false
        // explicitly rather than leaving the key out.
        i.putExtra("frontCamera", false);
        i.putExtra("save", true);

        context.startActivity(i);

    }

    /**
     * Method launchCameraForVideoCapture default quality tipe 1, with back camera<br/>
     * Launch Camera Activity to record an video.
     *
     * @param seconds    The maximum duration of the video
     * @param saveVideo To indicate if save video in device
     */
    public static void launchCameraForVideoCapture(int seconds, boolean saveVideo){

        Activity context = UnityPlayer.currentActivity;

        Intent i = new Intent(context, CameraShotActivity.class);
        i.putExtra("type", "video");
        i.putExtra("time", seconds);
        i.putExtra("frontCamera", false);
        i.putExtra("save", saveVideo);
        // Overloads without a quality parameter always pass quality 1.
        i.putExtra("quality", 1);

        context.startActivity(i);

    }

    /**
     * Method launchCameraForImageCapture default with back camera<br/>
     * Launch Camera Activity to take a photo.
     *
     * @param cropping   To indicate if want to cropping image
     * @param aspectX    The horizontal size
     * @param aspectY    The vertical size
     * @param saveImage  To indicate if want to save image in device
     */
    public static void launchCameraForImageCapture(boolean cropping, int aspectX, int aspectY, boolean saveImage){

        Activity context = UnityPlayer.currentActivity;

        Intent i = new Intent(context, CameraShotActivity.class);
        i.putExtra("type", "image");
        i.putExtra("cropping", cropping);
        i.putExtra("aspectX", aspectX);
        i.putExtra("aspectY", aspectY);
        i.putExtra("save", saveImage);
        i.putExtra("frontCamera", false);

        context.startActivity(i);

    }

    /**
     * Method launchCameraForImageCapture<br/>
     * Launch Camera Activity to take a photo.
     *
     * @param frontCamera To indicate which camera to use, true = front camera
     * @param cropping   To indicate if want to cropping image
     * @param aspectX    The horizontal size
     * @param aspectY    The vertical size
     * @param saveImage  To indicate if want to save image in device
     */
    public static void launchCameraForImageCapture(boolean frontCamera, boolean cropping, int aspectX, int aspectY, boolean saveImage){

        Activity context = UnityPlayer.currentActivity;

        Intent i = new Intent(context, CameraShotActivity.class);
        i.putExtra("type", "image");
        i.putExtra("cropping", cropping);
        i.putExtra("aspectX", aspectX);
        i.putExtra("aspectY", aspectY);
        i.putExtra("save", saveImage);
        i.putExtra("frontCamera", frontCamera);

        context.startActivity(i);

    }

    /**
     * Method launchCameraForVideoCapture<br/>
     * Launch Camera Activity to record an video.
     *
     * @param seconds    The maximum duration of the video
     * @param frontCamera To indicate which camera to use, true = front camera
     * @param quality Video quality
     * @param saveVideo To indicate if save video in device
     */
    public static void launchCameraForVideoCapture(int seconds, boolean frontCamera, int quality, boolean saveVideo){

        Activity context = UnityPlayer.currentActivity;

        Intent i = new Intent(context, CameraShotActivity.class);
        i.putExtra("type", "video");
        i.putExtra("time", seconds);
        i.putExtra("save", saveVideo);
        i.putExtra("frontCamera", frontCamera);
        i.putExtra("quality", quality);

        context.startActivity(i);

    }

    /**
     * Method launchCameraForVideoCapture default quality tipe 1<br/>
     * Launch Camera Activity to record an video.
     *
     * @param seconds    The maximum duration of the video
     * @param frontCamera To indicate which camera to use, true = front camera
     * @param saveVideo To indicate if save video in device
     */
    public static void launchCameraForVideoCapture(int seconds, boolean frontCamera, boolean saveVideo){

        Activity context = UnityPlayer.currentActivity;

        Intent i = new Intent(context, CameraShotActivity.class);
        i.putExtra("type", "video");
        i.putExtra("time", seconds);
        i.putExtra("save", saveVideo);
        i.putExtra("frontCamera", frontCamera);
        i.putExtra("quality", 1);

        context.startActivity(i);

    }


}
