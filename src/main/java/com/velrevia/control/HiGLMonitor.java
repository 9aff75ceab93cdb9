/*
 * A GLSurfaceView that builds its own HiGLRender in each constructor and forwards fisheye display
 * settings, gestures and YUV frames to it. Most setters do nothing, or return -1, when the
 * renderer is null, and some check argument ranges before delegating. setYuvFrameData copies each
 * frame into a reusable buffer sized for the current resolution and posts an empty message. The
 * handler then passes that buffer and the stored width and height to renderer.writeSample, so
 * these three fields are shared between the caller's thread and the handler's thread.
 */
package com.velrevia.control;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;

import com.velrevia.tools.Packet;

public class HiGLMonitor extends GLSurfaceView {

	public static final int TOP_ALL_VIEW = 1;// 顶视
	public static final int NORMAL_VIEW = 0;// 平视
	public static final int VIEW_MODE_CIRCLE = 0;
	public static final int VIEW_MODE_COLUMN = 1;
	public static final int VIEW_MODE_SIDE = 2;
	public static final int VIEW_MODE_CARTOON = 3;
	public static final int VIEW_MODE_NEWSIDE = 4;
	
	public static final int GESTURE_UP = 0; // 向上平移
	public static final int GESTURE_DOWN = 1; // 向下平移
	public static final int GESTURE_LEFT = 2; // 向左平移
	public static final int GESTURE_RIGHT = 3; // 向右平移

	private HiGLRender renderer = null;

	private int mCurVideoWidth = 0;
	private int mCurVideoHeight = 0;
	private byte[] videoBuffer;

	/**
	 * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
	 * constructed this view. The message carries nothing; the frame is read from the fields at the
	 * moment the message is handled.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			renderer.writeSample(videoBuffer, mCurVideoWidth, mCurVideoHeight);
		};
	};

	public HiGLMonitor(Context context) {
		super(context);
		renderer = new HiGLRender(this, context);
		// Requests an OpenGL ES 2.0 context; GLSurfaceView requires this call before setRenderer.
		setEGLContextClientVersion(2);
		setRenderer(renderer);
	}

	public HiGLMonitor(Context context, AttributeSet attrs) {
		super(context, attrs);
		renderer = new HiGLRender(this, context);
		setRenderer(renderer);
	}

	/**
	 * @Title: setMatrix
	 * @Description: 设置MATRIX矩阵
	 */
	public void setMatrix(int matrix, int viewType, int screenWidth,
			int screenHeight) {
		if (renderer == null) {
			return;
		}
		renderer.setMatrix(matrix, viewType, screenWidth, screenHeight);
	}
	
	/**
	 * @Title: StartFishView
	 * @Description: 初始化鱼眼镜像
	 */
	public void StartFishView(String path, int videoWidth,
			int videoHeight) {
		if (renderer == null) {
			return;
		}
		renderer.reLoadGPU(path, videoWidth, videoHeight);
	}

	/**
	 * @Title: SetViewType
	 * @Description: 设置鱼眼显示类型
	 */
	public void SetViewType(int ViewType) {
		if (renderer == null) {
			return;
		}
		renderer.setViewType(ViewType);
	}
	
	/**
	 * @Title: SetViewType_EXT
	 * @Description: 设置拼接显示类型
	 */
	public void SetViewType_EXT(int ViewType,int ViewType1) {
		if (renderer == null) {
			return;
		}
		renderer.setViewType_EXT(ViewType,ViewType1);
	}
	
	/**
	 * @Title: setFlensType
	 * @Description: 设置镜头类型
	 */
	public void setFlensType(int type) {
		renderer.setFlensType(type);
	}

	/**
	 * @Title: SetScreenSize
	 * @Description: 设置显示窗口大小(OPENGL 画布对象的长、宽以像素为单位)
	 */
	public void SetScreenSize(int width, int height) {
		if (renderer == null) {
			return;
		}
		renderer.setScreenSize(width, height);
	}

	/**
	 * @Title: SetCirInfo
	 * @Description: 设置鱼眼圆圈
	 */
	public void SetCirInfo(float cenX, float cenY, float maxRadius) {
		if (renderer == null) {
			return;
		}
		renderer.SetCirInfo(cenX, cenY, maxRadius);
	}

	/**
	 * @Title: SetCruise
	 * @Description: 设置方向角
	 */
	public void SetCruise(boolean enable) {
		if (renderer == null) {
			return;
		}
		renderer.setCruise(enable);
	}

	/**
	 * @Title: SetCruise
	 * @Description: 设置旋转方向
	 */
	public void SetCruise(boolean enable, int direction) {
		if (renderer == null) {
			return;
		}
		renderer.setCruise(enable,direction);
	}

	/**
	 * @Title: SetPosition
	 * @Description: 设置视角
	 */
	public int SetPosition(boolean enable, int position) {
		if (renderer == null) {
			return -1;
		}
		// Only positions 0 through 15 reach the renderer. For example, 7 is forwarded and returns
		// 0, while 16 or -1 returns -1 and changes nothing.
		if (position != 0 && position != 1 && position != 2 && position != 3
				&& position != 4 && position != 5 && position != 6
				&& position != 7 && position != 8 && position != 9
				&& position != 10 && position != 11 && position != 12
				&& position != 13 && position != 14 && position != 15)
			return -1;
		renderer.setPosition(enable, position);
		return 0;
	}

	/**
	 * @Title: SetZoom
	 * @Description: 设置缩放值
	 */
	public void SetZoom(boolean bBigSmall) {
		if (renderer == null) {
			return;
		}
		renderer.setZoom(bBigSmall);
	}

	/**
	 * @Title: SetGesture
	 * @Description: 设置旋转角度
	 */
	public void SetGesture(int direction) {
		if (renderer == null) {
			return;
		}
		Log.e("SetGesture", "SetGesture" + direction);
		renderer.setSlide(direction);
	}
	
	/**
	 * @Title: SetGesture
	 * @Description: 设置旋转角度
	 */
	public void SetGesture(int direction, int screenNo) {
		if (renderer == null) {
			return;
		}
		// Screen numbers outside 0 to 3 are dropped without any error result.
		if (screenNo != 0 && screenNo != 1 && screenNo != 2 && screenNo != 3)
			return;
		Log.e("SetGesture", "SetGesture" + direction + "Screen_No" + screenNo);
		renderer.setSlide(direction, screenNo);
	}

	/**
	 * 显示4/2个背景窗口
	 */
	public int SetShowScreenMode(int mode, int channel) {
		// Only channels 0, 1, 2 and 4 are accepted. This check runs before the renderer check, so
		// both failures give the same -1.
		if ((channel != 0) && (channel != 1) && (channel != 2) && (channel != 4))
			return -1;
		if (renderer == null) {
			return -1;
		}
		renderer.setShowScreenMode(mode, channel);
		return 0;
	}
	
	public float GetFishLager() {
		if (renderer == null) {
			return -1f;
		}
		return renderer.getFishLager();
	}

	
	public int setYuvFrameData(byte[] buffer, int width, int height) {

		// The buffer is reallocated only when the resolution changes, to width*height*3/2 bytes (a
		// 4:2:0 YUV frame) plus 256. For 1280x720 that is 1382400 + 256 = 1382656 bytes.
		if (mCurVideoWidth != width || mCurVideoHeight != height) {
			mCurVideoWidth = width;
			mCurVideoHeight = height;
			videoBuffer = null;
			videoBuffer = Packet.MallocByte(mCurVideoWidth * mCurVideoHeight
					* 3 / 2 + 256);
		}

		// Null here means Packet.MallocByte returned null. It also covers a first call with 0x0,
		// which matched the initial size and skipped allocation.
		if (videoBuffer == null) {
			return -1;
		}
		// Oversized input is rejected rather than truncated. Shorter input overwrites only its own
		// length and leaves earlier bytes beyond it.
		if (buffer.length > videoBuffer.length) {
			return -1;
		}
		System.arraycopy(buffer, 0, videoBuffer, 0, buffer.length);
		// The handler renders later on its Looper's thread, so a return of 1 only means the copy
		// and the post happened.
		Message message = new Message();
		handler.sendMessage(message);
		return 1;
	}
}
