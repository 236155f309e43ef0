/*
 * Hosts a legacy android.hardware.Camera preview. It wraps a given SurfaceView's holder, registers
 * itself as that surface's callback, and lays its first child out letterboxed to the preview's
 * aspect ratio. setCamera stores the camera, reads its supported picture sizes and applies
 * rotation, focus and flash parameters. The next onMeasure picks previewSize from those sizes, and
 * onLayout centers the child using it. surfaceChanged pushes previewSize to the camera as the
 * picture size and starts the preview, while refreshCamera stops, swaps and restarts it, so
 * setCamera has to run before measurement for a size to be chosen.
 */
package com.ms.engage.widget;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.microsoft.intune.mam.client.view.MAMViewGroup;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CameraPreview extends MAMViewGroup implements SurfaceHolder.Callback {
    /**
     * When true, onMeasure sizes the view from the suggested minimums via resolveSize; when false,
     * it uses the spec sizes with a 150px fallback. Each setCamera call overwrites it.
     */
    public boolean useSuggestedSize = true;
    public Camera camera;
    public SurfaceHolder mHolder;
    public final SurfaceView surfaceView;

    /**
     * Chosen by onMeasure from supportedPictureSizes; it stays null until a camera is set or when
     * that list is empty, and onLayout then uses the parent's own box.
     */
    public Camera.Size previewSize;
    public List supportedPictureSizes;

    public CameraPreview(Context context, SurfaceView surfaceView) {
        super(context);

        this.surfaceView = surfaceView;
        mHolder = surfaceView.getHolder();

        // Registering on the passed SurfaceView's holder means surfaceCreated and surfaceChanged
        // fire for that surface, not for this group.
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void addCallback() {
        mHolder.addCallback(this);
    }

    public SurfaceHolder getHolder() {
        return mHolder;
    }

    /**
     * Reports flash only when a camera is set, it has a current flash mode, and it supports some
     * mode besides a lone FLASH_MODE_OFF; a list holding just "off" counts as no flash.
     */
    public boolean hasFlash() {
        if (camera == null) {
            return false;
        }

        Camera.Parameters parameters = camera.getParameters();

        if (parameters.getFlashMode() == null) {
            return false;
        }

        List<String> supportedFlashModes = parameters.getSupportedFlashModes();

        if (supportedFlashModes == null || supportedFlashModes.isEmpty() || (supportedFlashModes.size() == 1 && supportedFlashModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF))) {
            return false;
        }

        return true;
    }

    /**
     * Returns the supported size with the largest pixel area, keeping the earlier entry on ties:
     * 1280x720 (921600) beats 640x480 (307200). supportedPictureSizes must be set and non-empty,
     * since get(0) seeds the search.
     */
    public Camera.Size maxSize() {

        Camera.Size ret = (Camera.Size) supportedPictureSizes.get(0);
        for (Iterator iterator = supportedPictureSizes.iterator(); iterator.hasNext(); ) {
            Camera.Size next = (Camera.Size) iterator.next();
            if (next.height * next.width > ret.width * ret.height) {
                ret = next;
            }
        }

        return ret;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Acts only when the bounds changed and a child exists; without previewSize the child's
        // ratio equals the parent's, so it fills the box.
        if (changed && getChildCount() > 0) {
            final View child = getChildAt(0);

            final int width = r - l;
            final int height = b - t;

            int previewWidth = width;
            int previewHeight = height;

            if (previewSize != null) {
                previewWidth = previewSize.width;
                previewHeight = previewSize.height;
            }

            // Center the child SurfaceView within the parent
            if (width * previewHeight > height * previewWidth) {
                final int scaledChildWidth = previewWidth * height / previewHeight;
                child.layout((width - scaledChildWidth) / 2, 0, (width + scaledChildWidth) / 2, height);
            } else {
                final int scaledChildHeight = previewHeight * width / previewWidth;
                child.layout(0, (height - scaledChildHeight) / 2, width, (height + scaledChildHeight) / 2);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;

        if (useSuggestedSize) {
            width = View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            height = View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        } else {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            width = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            height = View.MeasureSpec.getSize(heightMeasureSpec);

            // fall back to a 150px box when the size is not exact
            if (widthMode != View.MeasureSpec.EXACTLY) {
                if (widthMode == View.MeasureSpec.AT_MOST) {
                    width = Math.min(150, width);
                } else {
                    width = 150;
                }
            }

            if (heightMode != View.MeasureSpec.EXACTLY) {
                if (heightMode == View.MeasureSpec.AT_MOST) {
                    height = Math.min(150, height);
                } else {
                    height = 150;
                }
            }
        }

        setMeasuredDimension(width, height);

        if (supportedPictureSizes != null) {
            // targetRatio is height over width, while each candidate is compared as its width over
            // height. For a 1080x1920 view targetRatio is about 1.78, so a 1920x1080 size (1.78)
            // is inside the 0.1 tolerance, with a height gap of 840.
            double targetRatio = (double) height / width;
            Camera.Size optimalSize = null;

            if (supportedPictureSizes != null) {
                // pick the size closest in height among those with a matching aspect ratio
                double minDiff = Double.MAX_VALUE;
                for (Iterator iterator = supportedPictureSizes.iterator(); iterator.hasNext(); ) {
                    Camera.Size size = (Camera.Size) iterator.next();
                    // A candidate replaces the current pick only when its gap is strictly smaller,
                    // so among equal gaps the first listed stays.
                    if (Math.abs((double) size.width / size.height - targetRatio) > 0.1
                            || !(Math.abs(size.height - height) < minDiff)) {
                        continue;
                    }
                    minDiff = Math.abs(size.height - height);
                    optimalSize = size;
                }

                // no size matches the ratio: pick the one closest in height
                if (optimalSize == null) {
                    minDiff = Double.MAX_VALUE;
                    for (Iterator iterator = supportedPictureSizes.iterator(); iterator.hasNext(); ) {
                        Camera.Size size = (Camera.Size) iterator.next();
                        if (Math.abs(size.height - height) < minDiff) {
                            minDiff = Math.abs(size.height - height);
                            optimalSize = size;
                        }
                    }
                }
            }

            // Runs on every measure pass, so previewSize follows the latest measured size; an
            // empty list leaves it null.
            previewSize = optimalSize;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Does nothing until the surface exists. Any exception from stopPreview, including when no
     * camera is held yet, is swallowed so the swap can go on; a null camera argument keeps the
     * current camera and just restarts it.
     */
    public void refreshCamera(Camera camera, Activity activity, int cameraId) {
        if (mHolder.getSurface() == null) {
            return;
        }

        try {
            this.camera.stopPreview();
        } catch (Exception e) {
            ;
        }

        if (camera != null) {
            setCamera(camera, activity, cameraId);
        }

        try {
            if (this.camera != null) {
                this.camera.setPreviewDisplay(mHolder);
                this.camera.startPreview();
            }
        } catch (Exception e) {
            Log.e("CameraPreview", "Could not restart camera preview", e);
        }
    }

    public void removeCallback() {
        mHolder.removeCallback(this);
    }

    /**
     * Applies the given mode only when the camera reports supported flash modes; without a camera
     * nothing happens.
     */
    public void resetCameraParams(String flashMode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();

            if (parameters.getSupportedFlashModes() != null) {
                parameters.setFlashMode(flashMode);
                camera.setParameters(parameters);
            }
        }
    }

    public void setCamera(Camera camera, Activity activity, int cameraId) {
        setCamera(camera, activity, cameraId, true);
    }

    /**
     * Reads the supported sizes before requestLayout so the coming onMeasure can choose
     * previewSize. Parameters are then fetched again, and every change reaches the camera in the
     * single setParameters call at the end.
     */
    public void setCamera(Camera camera, Activity activity, int cameraId, boolean useSuggested) {
        useSuggestedSize = useSuggested;
        this.camera = camera;

        if (this.camera != null) {
            supportedPictureSizes = this.camera.getParameters().getSupportedPictureSizes();
            requestLayout();

            Camera.Parameters param = this.camera.getParameters();

            // The caller passes the camera's display orientation (0, 90, 180 or 270) as cameraId.
            param.setRotation(cameraId);

            // prefer macro focus
            List<String> focusModes = null;


            focusModes = param.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
                param.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
            }


            // Auto flash is set only in suggested-size mode; otherwise the camera keeps its
            // current flash setting.
            if (useSuggested)

            {
                // set FlashLight Modes
                List<String> flashModes = param.getSupportedFlashModes();
                if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
                    param.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                }
            }

            this.camera.setParameters(param);
        }
    }

    /**
     * Applies the onMeasure-chosen previewSize as the picture size before starting the preview;
     * with no size chosen, the preview still starts on the camera's existing parameters.
     */
    @Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();

            if (parameters != null && previewSize != null) {

                parameters.setPictureSize(previewSize.width, previewSize.height);
                requestLayout();
                camera.setParameters(parameters);
            }

            camera.startPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        // Attaches the preview to the new surface; an IOException is dropped, so a failed attach
        // just leaves no preview, with nothing reported to callers.
        try {
            if (camera != null) {
                camera.setPreviewDisplay(surfaceholder);
            }
        } catch (IOException ioexception) {
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        // do nothing
    }

}
