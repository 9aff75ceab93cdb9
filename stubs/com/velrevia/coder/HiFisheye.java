/*
 * Stand-in for the SDK's native fisheye renderer (a renderer, not rebuilt here). The matrix
 * stack is real (android.opengl.Matrix: final = projection x view x model); ShowCircle and
 * ShowCylinder draw a plain disc and a plain cylinder through GLES20, without lens correction.
 */
package com.velrevia.coder;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.Deque;

public class HiFisheye {
	private static final int SEGMENTS = 64;

	private final float[] projection = new float[16];
	private final float[] view = new float[16];
	private float[] model = new float[16];
	private final Deque<float[]> stack = new ArrayDeque<float[]>();
	/** Centre and radius of the lens circle in the frame, as fractions of its size. */
	private float cx = 0.5f, cy = 0.5f, radius = 0.5f;

	public HiFisheye(Context context) {
		Matrix.setIdentityM(projection, 0);
		Matrix.setIdentityM(view, 0);
		Matrix.setIdentityM(model, 0);
	}

	/** Takes the lens circle in pixels of a width x height frame; a zero size keeps the defaults. */
	public int InitLib(int lensType, int width, int height, float centerX, float centerY, float r) {
		if (width > 0 && height > 0 && r > 0) {
			cx = centerX / width;
			cy = centerY / height;
			radius = r / Math.max(width, height);
		}
		return 0;
	}

	public void frustum(float left, float right, float bottom, float top, float near, float far) {
		Matrix.frustumM(projection, 0, left, right, bottom, top, near, far);
	}

	public void setCamera(float eyeX, float eyeY, float eyeZ, float centerX, float centerY, float centerZ,
			float upX, float upY, float upZ) {
		Matrix.setLookAtM(view, 0, eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ);
	}

	public void pushMatrix() {
		stack.push(model.clone());
	}

	public void popMatrix() {
		if (!stack.isEmpty()) {
			model = stack.pop();
		}
	}

	public void translate(float x, float y, float z) {
		Matrix.translateM(model, 0, x, y, z);
	}

	public void rotate(float angle, float x, float y, float z) {
		Matrix.rotateM(model, 0, angle, x, y, z);
	}

	public void scale(float x, float y, float z) {
		Matrix.scaleM(model, 0, x, y, z);
	}

	/** The model matrix on top of the stack. */
	public float[] getMatrix() {
		return model;
	}

	public float[] getFinalMatrix() {
		float[] viewModel = new float[16];
		float[] result = new float[16];
		Matrix.multiplyMM(viewModel, 0, view, 0, model, 0);
		Matrix.multiplyMM(result, 0, projection, 0, viewModel, 0);
		return result;
	}

	/** A unit disc in the z = 0 plane, textured with the lens circle. */
	public void ShowCircle(int positionSlot, int texSlot) {
		float[] pos = new float[(SEGMENTS + 2) * 4];
		float[] tex = new float[(SEGMENTS + 2) * 4];
		put(pos, tex, 0, 0, 0, 0, cx, cy);
		for (int i = 0; i <= SEGMENTS; i++) {
			double a = 2 * Math.PI * i / SEGMENTS;
			float x = (float) Math.cos(a), y = (float) Math.sin(a);
			put(pos, tex, i + 1, x, y, 0, cx + radius * x, cy - radius * y);
		}
		draw(positionSlot, texSlot, pos, tex, GLES20.GL_TRIANGLE_FAN, SEGMENTS + 2);
	}

	/** An open unit cylinder around the y axis, the lens circle wrapped around it. */
	public void ShowCylinder(int positionSlot, int texSlot) {
		float[] pos = new float[(SEGMENTS + 1) * 2 * 4];
		float[] tex = new float[(SEGMENTS + 1) * 2 * 4];
		for (int i = 0; i <= SEGMENTS; i++) {
			double a = 2 * Math.PI * i / SEGMENTS;
			float x = (float) Math.sin(a), z = (float) Math.cos(a);
			float u = (float) Math.sin(a), v = (float) Math.cos(a);
			put(pos, tex, 2 * i, x, 1, z, cx + radius * u, cy - radius * v);
			put(pos, tex, 2 * i + 1, x, -1, z, cx, cy);
		}
		draw(positionSlot, texSlot, pos, tex, GLES20.GL_TRIANGLE_STRIP, (SEGMENTS + 1) * 2);
	}

	private static void put(float[] pos, float[] tex, int i, float x, float y, float z, float u, float v) {
		pos[i * 4] = x;
		pos[i * 4 + 1] = y;
		pos[i * 4 + 2] = z;
		pos[i * 4 + 3] = 1;
		tex[i * 4] = u;
		tex[i * 4 + 1] = v;
		tex[i * 4 + 3] = 1;
	}

	private static void draw(int positionSlot, int texSlot, float[] pos, float[] tex, int mode, int count) {
		GLES20.glEnableVertexAttribArray(positionSlot);
		GLES20.glVertexAttribPointer(positionSlot, 4, GLES20.GL_FLOAT, false, 0, buffer(pos));
		GLES20.glEnableVertexAttribArray(texSlot);
		GLES20.glVertexAttribPointer(texSlot, 4, GLES20.GL_FLOAT, false, 0, buffer(tex));
		GLES20.glDrawArrays(mode, 0, count);
	}

	private static FloatBuffer buffer(float[] values) {
		FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		fb.put(values).position(0);
		return fb;
	}
}
