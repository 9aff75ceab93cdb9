package com.calvirio.common.base;

import android.app.Application;

import com.calvirio.common.bean.HiDataValue;
import com.calvirio.common.bean.MyCamera;

/**
 * The application: reachable from anywhere through GetApp(), and on start it lists the cameras
 * stored in the database.
 */
public class MyApp extends Application {
	private static MyApp app;

	public static MyApp GetApp() {
		return app;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		HiDataValue.CameraList().clear();
		HiDataValue.CameraList().addAll(MyCamera.readFromDatabase(this));
	}
}
