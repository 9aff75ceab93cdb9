/*
 * Stand-in for the sound-wave player (its tones come from a native library that can't be had
 * here). play() puts the packet "on air" on a thread of its own, where the simulated cameras that
 * listen for setup hear it, then tells the listener the packet has ended. A packet takes
 * TOKEN_MS per value; the silence between packets is not waited for.
 */
package com.libra.sinvoice;

import android.content.Context;

import com.velrevia.control.SimulatedCamera;

public class SinVoicePlayer {
	private static final long TOKEN_MS = 1;

	private Listener listener;
	private volatile boolean playing;

	public interface Listener {
		void onSinToken(int[] tokens);

		void onSinVoicePlayStart();

		void onSinVoicePlayEnd();
	}

	public void init(Context context) {
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void play(final int[] tokens, final int len, final boolean repeat, int muteInterval) {
		playing = true;
		new Thread("SinVoicePlayer") {
			@Override
			public void run() {
				do {
					if (listener != null) {
						listener.onSinVoicePlayStart();
						listener.onSinToken(tokens);
					}
					try {
						Thread.sleep(TOKEN_MS * len);
					} catch (InterruptedException e) {
						return;
					}
					if (!playing) {
						return;
					}
					SimulatedCamera.hearSoundWave(tokens, len);
				} while (repeat && playing);
				if (listener != null) {
					listener.onSinVoicePlayEnd();
				}
			}
		}.start();
	}

	public void stop() {
		playing = false;
	}
}
