/*
 * Drives HiGLRender and HiGLMonitor under Robolectric. A shadow GLES20 records every uniform
 * matrix and viewport it is given, so the tests can compare what the renderer sends to GL with
 * matrices rebuilt here through android.opengl.Matrix. Before each test, setUp clears the
 * recorders, builds a renderer, and calls onSurfaceCreated and then onSurfaceChanged at 720x720.
 * The tests then write a YUV sample with writeSample, change view settings, and call onDrawFrame.
 */
package com.velrevia.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiGLRenderTest.RecordingGLES20.class)
public class HiGLRenderTest {

	/** GLES20 that does nothing but keep the matrices and viewports it is given. */
	@Implements(GLES20.class)
	public static class RecordingGLES20 extends ShadowGLES20 {
		/**
		 * The lists are static because the shadow methods are static. setUp clears them, or
		 * entries from an earlier test would shift get(0).
		 */
		static final List<float[]> matrices = new ArrayList<float[]>();
		static final List<int[]> viewports = new ArrayList<int[]>();

		@Implementation
		protected static void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value, int offset) {
			// Stores a copy, so a caller that reuses its array cannot change what was recorded.
			matrices.add(value.clone());
		}

		@Implementation
		protected static void glViewport(int x, int y, int width, int height) {
			viewports.add(new int[] { x, y, width, height });
		}
	}

	/**
	 * A GL10 whose every call does nothing; the drawing the tests check goes through the GLES20
	 * shadow instead.
	 */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> null);
	private HiGLRender render;
	/** A 4x2 frame: Y 0..7, V 8..9, U 10..11. */
	private final byte[] frame = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };

	@Before
	public void setUp() {
		RecordingGLES20.matrices.clear();
		RecordingGLES20.viewports.clear();
		render = new HiGLRender(new GLSurfaceView(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
		render.onSurfaceCreated(gl, null);
		render.onSurfaceChanged(gl, 720, 720);
	}

	@Test
	public void planesAreFilledFromTheirOffsetsAndAZeroSizeIsIgnored() {
		// The Y plane takes 4x2 = 8 bytes and each chroma plane takes a quarter of that, 2 bytes.
		// A width of 0 must be refused with 0 and leave mWidth at 0.
		assertEquals(0, render.writeSample(frame, 0, 2));
		assertEquals(0, render.mWidth);
		assertEquals(1, render.writeSample(frame, 4, 2));
		assertArrayEquals(new byte[] { 0, 1, 2, 3, 4, 5, 6, 7 }, render.mYByteBuffer.array());
		assertArrayEquals(new byte[] { 8, 9 }, render.mVByteBuffer.array());
		assertArrayEquals(new byte[] { 10, 11 }, render.mUByteBuffer.array());
		render.onDrawFrame(gl);
		// After drawing a frame, the renderer must ask to sleep.
		assertTrue(render.bNeedSleep);
		render.onSurfaceChanged(gl, 720, 720); // a new surface waits for the next frame
		assertEquals(0, render.mWidth);
	}

	@Test
	public void fisheyeCircleDrawsWithTheViewSettingsMatrix() {
		render.setViewType(1);
		render.setScreenSize(720, 720);
		render.setShowScreenMode(0, 1);
		render.setZoom(true);
		render.setSlide(0);
		// After zooming in once, lager must be 0.01.
		assertEquals(0.01f, render.getFishLager(), 1e-6f);
		render.writeSample(frame, 4, 2);
		render.onDrawFrame(gl);

		// Rebuilds the expected matrix: a frustum of -1..1 with near 1 and far 30, the eye at z =
		// 2 looking at the origin, and the model scaled by 1.01 and tilted 0.375 degrees about x.
		// It must match the first uploaded matrix to within 1e-5.
		float[] projection = new float[16], view = new float[16], model = new float[16], vm = new float[16], mvp = new float[16];
		Matrix.frustumM(projection, 0, -1, 1, -1, 1, 1, 30);
		Matrix.setLookAtM(view, 0, 0, 0, 2, 0, 0, 0, 0, 1, 0);
		Matrix.setIdentityM(model, 0);
		Matrix.scaleM(model, 0, 1.01f, 1.01f, 1.01f);
		Matrix.rotateM(model, 0, 0.375f, 1, 0, 0);
		Matrix.multiplyMM(vm, 0, view, 0, model, 0);
		Matrix.multiplyMM(mvp, 0, projection, 0, vm, 0);
		assertArrayEquals(mvp, RecordingGLES20.matrices.get(0), 1e-5f);
		// The viewport is twice the 720 screen, 1440, and is shifted by -(1440 - 720) / 2 = -360
		// so that it stays centred.
		assertArrayEquals(new int[] { -360, -360, 1440, 1440 }, RecordingGLES20.viewports.get(0));
	}

	@Test
	public void cruiseTurnsEachFrameTheAngleWrapsAndZoomStops() {
		render.setViewType(1);
		render.setShowScreenMode(0, 1);
		render.setCruise(true, 13); // speed 3: 0.3 degrees a frame
		render.setCruise(false, 0); // ignored
		render.writeSample(frame, 4, 2);
		render.onDrawFrame(gl);
		// A single frame turns the view by -0.3 degrees.
		assertEquals(-0.3f, (float) ReflectionHelpers.getField(render, "angleZ"), 1e-5f);
		ReflectionHelpers.setField(render, "angleZ", -359.8f);
		// -359.8 - 0.3 = -360.1, and the angle must wrap to exactly 0 rather than to -0.1.
		render.onDrawFrame(gl);
		assertEquals(0f, (float) ReflectionHelpers.getField(render, "angleZ"), 0f);
		// zooming in stops at 26
		ReflectionHelpers.setField(render, "lager", 26f);
		render.setZoom(true);
		assertEquals(26f, render.getFishLager(), 0f);
	}

	@Test
	public void wallAreaZoomGrowsFrameByFrameWithCruiseOff() {
		render.setViewType_EXT(1, 2);
		// A wide 1280x720 screen in mode 2, with no cruise set, so only the position glide changes
		// lager from frame to frame.
		render.setScreenSize(1280, 720);
		render.setShowScreenMode(2, 1);
		render.writeSample(frame, 4, 2);
		render.onDrawFrame(gl);
		render.setPosition(true, 8); // middle area: zoom to 16.7, then glide
		for (int i = 0; i < 3; i++)
			render.onDrawFrame(gl);
		// After three glide frames, lager must be 0.27.
		assertEquals(0.27f, render.getFishLager(), 1e-5f);
	}

	@Test
	public void monitorTakesFramesInAnActivity() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HiGLMonitor monitor = new HiGLMonitor(activity);
		activity.setContentView(monitor);
		HiGLRender renderer = ReflectionHelpers.getField(monitor, "renderer");
		// 4x2 YUV420 needs 12 bytes, so a buffer 257 bytes longer must be refused with -1.
		assertEquals(-1, monitor.setYuvFrameData(new byte[4 * 2 * 3 / 2 + 257], 4, 2));
		assertEquals(1, monitor.setYuvFrameData(frame, 4, 2));
		// The frame reaches the renderer only after the main looper runs, so mWidth is checked
		// after idle.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, renderer.mWidth);
		// Position 16 and screen mode (0, 3) must be refused with -1, while (1, 2) must be
		// accepted with 0.
		assertEquals(-1, monitor.SetPosition(true, 16));
		assertEquals(-1, monitor.SetShowScreenMode(0, 3));
		assertEquals(0, monitor.SetShowScreenMode(1, 2));
	}
}
