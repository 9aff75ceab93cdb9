package com.calvirio.common.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Counts down on the main thread: onTick at start and then every interval until the time is up,
 * then onFinish. Unlike Android's timer, ReSetParam changes the interval of a running count.
 */
public abstract class CountDownTimer {
	private static final int MSG = 1;

	private final long millisInFuture;
	private volatile long countdownInterval;
	private long stopTimeInFuture;
	private boolean cancelled = false;

	public CountDownTimer(long millisInFuture, long countDownInterval) {
		this.millisInFuture = millisInFuture;
		this.countdownInterval = countDownInterval;
	}

	public abstract void onTick(long millisUntilFinished);

	public abstract void onFinish();

	public synchronized final void cancel() {
		cancelled = true;
		handler.removeMessages(MSG);
	}

	public synchronized final CountDownTimer start() {
		cancelled = false;
		handler.removeMessages(MSG);
		stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
		handler.sendEmptyMessage(MSG);
		return this;
	}

	/** The new interval takes effect from the next tick. */
	public void ReSetParam(int interval) {
		countdownInterval = interval;
	}

	public long getCountdownInterval() {
		return countdownInterval;
	}

	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			synchronized (CountDownTimer.this) {
				if (cancelled) {
					return;
				}
				long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
				if (millisLeft <= 0) {
					onFinish();
					return;
				}
				onTick(millisLeft);
				if (!cancelled) {
					sendEmptyMessageDelayed(MSG, Math.min(countdownInterval, millisLeft));
				}
			}
		}
	};
}
