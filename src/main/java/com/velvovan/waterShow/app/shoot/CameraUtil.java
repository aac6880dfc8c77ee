package com.velvovan.waterShow.app.shoot;

import android.app.Activity;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Camera1 helpers for the photo screen. Camera sizes are landscape (width > height), the screen is
 * portrait, so a size fits the screen when width / height == screenHeight / screenWidth.
 */
public class CameraUtil {
    public static int screenWidth;
    public static int screenHeight;
    private static final CameraUtil INSTANCE = new CameraUtil();

    public static CameraUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 记录屏幕宽高（像素）
     */
    public static void init(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    private static float screenRate() {
        return screenWidth == 0 ? 0 : (float) screenHeight / screenWidth;
    }

    /**
     * The supported preview size whose ratio is nearest the screen's; the larger one on a tie.
     */
    public static Camera.Size findBestPreviewResolution(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = parameters.getPreviewSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null) {
            return best;
        }
        float rate = screenRate();
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - rate);
            if (diff < bestDiff || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * The smallest picture size at least minWidth wide with the screen's ratio; else the smallest
     * at least minWidth wide; else the largest.
     */
    public Camera.Size getPropPictureSize(List<Camera.Size> list, int minWidth) {
        List<Camera.Size> sizes = new ArrayList<>(list);
        Collections.sort(sizes, (a, b) -> a.width - b.width);
        Camera.Size wideEnough = null;
        for (Camera.Size size : sizes) {
            if (size.width < minWidth) {
                continue;
            }
            if (Math.abs((float) size.width / size.height - screenRate()) <= 0.03f) {
                return size;
            }
            if (wideEnough == null) {
                wideEnough = size;
            }
        }
        return wideEnough != null ? wideEnough : sizes.get(sizes.size() - 1);
    }

    /**
     * Turns the preview to match the display rotation (front cameras are mirrored).
     */
    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }
}
