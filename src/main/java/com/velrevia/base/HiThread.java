package com.velrevia.base;

/**
 * Work that runs once on a thread of its own: subclasses put it in run(), callers call
 * startThread().
 */
public abstract class HiThread implements Runnable {

	public void startThread() {
		new Thread(this, getClass().getSimpleName()).start();
	}
}
