/*
 * Stand-in for the SDK's LAN search (native, can't be had here): the LAN is the network the
 * phone is on, and the cameras on it are the simulated cameras that have joined that network.
 */
package com.velrevia.tools;

import com.velrevia.control.SimulatedCamera;

public class HiSearchSDK {
	private final String network;
	private final ISearchResult callback;

	public interface ISearchResult {
		void onReceiveSearchResult(HiSearchResult result);
	}

	public static class HiSearchResult {
		public final String uid;

		public HiSearchResult(String uid) {
			this.uid = uid;
		}
	}

	/** network: the name of the Wi-Fi the phone is on. */
	public HiSearchSDK(String network, ISearchResult callback) {
		this.network = network;
		this.callback = callback;
	}

	/** Hands each camera found to the callback, on the caller's thread. */
	public void search() {
		for (SimulatedCamera camera : SimulatedCamera.onNetwork(network)) {
			callback.onReceiveSearchResult(new HiSearchResult(camera.getUid()));
		}
	}
}
