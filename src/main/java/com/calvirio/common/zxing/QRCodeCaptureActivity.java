/*
 * Scans QR codes from the camera preview and returns the first decoded text. The camera is held
 * only between onResume and onPause. Preview starts only when both the camera and the surface
 * exist, so startPreview is called from both onResume and surfaceCreated, and the call made with
 * both in place starts it. Each preview frame goes to onPreviewFrame, which decodes it.
 */
package com.calvirio.common.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.calvirio.common.R;
import com.calvirio.common.base.HiToast;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Shows the camera's preview and decodes QR codes from its frames; the first one decoded returns
 * as "uid" with RESULT_OK.
 */
public class QRCodeCaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	private final MultiFormatReader reader = new MultiFormatReader();
	private SurfaceHolder holder;
	private Camera camera;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qrcode_capture);
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		// Only QR codes are tried, with the slower, more thorough search.
		hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		reader.setHints(hints);
		((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Opens the first back-facing camera. It returns null when there is none and throws
			// when the camera can't be opened, and either case ends the screen.
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
		if (camera == null) {
			HiToast.showToast(this, getString(R.string.tips_camera_unavailable));
			finish();
			return;
		}
		camera.setPreviewCallback(this);
		startPreview();
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			// Detached first so that no further frame reaches this callback for a released camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	private void startPreview() {
		if (camera == null || holder == null) {
			return;
		}
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			return;
		}
		camera.startPreview();
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		holder = surfaceHolder;
		startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		holder = null;
	}

	/** A preview frame in the camera's default NV21 format: its first width x height bytes are luminance. */
	@Override
	public void onPreviewFrame(byte[] data, Camera frameCamera) {
		// After a result, finish() has been called, so frames still arriving are dropped and the
		// result is set only once.
		if (data == null || isFinishing()) {
			return;
		}
		Camera.Size size = frameCamera.getParameters().getPreviewSize();
		// Decodes the whole frame, uncropped and not mirrored.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
				size.width, size.height, false);
		Result result;
		try {
			result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (NotFoundException e) {
			// There is no code in this frame, so the method waits for the next one.
			return;
		} finally {
			// Clears the reader's state between frames, whether or not decoding succeeded.
			reader.reset();
		}
		Intent intent = new Intent();
		intent.putExtra("uid", result.getText());
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
}
