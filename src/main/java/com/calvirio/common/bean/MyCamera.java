/*
 * Extends the SDK camera with a nickname, a push state and a last alarm time, and stores cameras
 * in a SQLite table keyed by uid. saveInDatabase and updateInDatabase write the same columns,
 * taken from values(). readFromDatabase turns each row back into a TwsCamera in insertion order.
 * lastAlarmTime lives only in memory.
 */
package com.calvirio.common.bean;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velrevia.control.HiCamera;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera of the app: the SDK's session, plus the name it was given, its push settings and its
 * row in the app's database.
 */
public class MyCamera extends HiCamera {
	private String nikeName;
	private int pushState = 0;
	private long lastAlarmTime = 0;

	public MyCamera(Context context, String nikeName, String uid, String username, String password) {
		super(context, uid, username, password);
		this.nikeName = nikeName;
	}

	public String getNikeName() {
		return nikeName;
	}

	public int getPushState() {
		return pushState;
	}

	public void setPushState(int pushState) {
		this.pushState = pushState;
	}

	public long getLastAlarmTime() {
		return lastAlarmTime;
	}

	public void setLastAlarmTime(long lastAlarmTime) {
		this.lastAlarmTime = lastAlarmTime;
	}

	/**
	 * Adds without checking whether a camera with this uid is already in the shared list.
	 */
	public void saveInCameraList() {
		HiDataValue.CameraList().add(this);
	}

	public void saveInDatabase(Context context) {
		SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
		try {
			// A uid already stored is replaced by a new row, so that camera then comes last in
			// readFromDatabase's rowid order.
			db.insertWithOnConflict(DatabaseHelper.TABLE, null, values(), SQLiteDatabase.CONFLICT_REPLACE);
		} finally {
			db.close();
		}
	}

	public void updateInDatabase(Context context) {
		SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
		try {
			// Changes only the row with this uid; when none is stored, nothing is written.
			db.update(DatabaseHelper.TABLE, values(), "uid = ?", new String[] { getUid() });
		} finally {
			db.close();
		}
	}

	private ContentValues values() {
		ContentValues values = new ContentValues();
		values.put("uid", getUid());
		values.put("nikename", nikeName);
		values.put("username", getUsername());
		values.put("password", getPassword());
		values.put("push_state", pushState);
		return values;
	}

	/** Every stored camera, in the order it was added. */
	public static List<MyCamera> readFromDatabase(Context context) {
		List<MyCamera> cameras = new ArrayList<MyCamera>();
		SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
		// Sorted by rowid, which is insertion order, and the column order here fixes the indices 0
		// to 4 read below. The cursor closes with the try, before the database closes.
		try (Cursor c = db.query(DatabaseHelper.TABLE, new String[] { "nikename", "uid", "username", "password",
				"push_state" }, null, null, null, null, "rowid")) {
			while (c.moveToNext()) {
				// The arguments follow the constructor's order: nickname, uid, username, password.
				TwsCamera camera = new TwsCamera(context.getApplicationContext(), c.getString(0), c.getString(1),
						c.getString(2), c.getString(3));
				camera.setPushState(c.getInt(4));
				cameras.add(camera);
			}
		} finally {
			db.close();
		}
		return cameras;
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		static final String TABLE = "device";

		DatabaseHelper(Context context) {
			// Version 1; onCreate makes the table the first time camera.db is opened.
			super(context.getApplicationContext(), "camera.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (uid TEXT PRIMARY KEY, nikename TEXT, username TEXT,"
					+ " password TEXT, push_state INTEGER NOT NULL DEFAULT 0)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
