/*
 * Stand-in for the cameras themselves (devices can't be had here). Each simulated camera has a
 * uid, a user and password, the network it has joined (none after a reset: it then listens for
 * setup, by SmartConfig or by sound wave), its clock and the IO commands it received. Tests add
 * cameras with add() and read them back with find().
 */
package com.velrevia.control;

import com.velrevia.content.VelreViaDefines;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimulatedCamera {
	private static final int CMD_SSID = 0;
	private static final int CMD_KEY = 1;
	private static final int PAYLOAD = 32;
	private static final List<SimulatedCamera> cameras = new ArrayList<SimulatedCamera>();

	private final String uid;
	private final String username;
	private final String password;
	private volatile String network;
	private volatile String networkKey;
	private VelreViaDefines.HI_P2P_S_TIME_PARAM clock;
	private final List<Integer> receivedCommands = new ArrayList<Integer>();
	/** Sound-wave packets heard so far, by cmd: their seq, and payloads by index. */
	private final int[] heardSeq = { -1, -1 };
	private final List<Map<Integer, byte[]>> heard = new ArrayList<Map<Integer, byte[]>>();
	private final String[] heardText = new String[2];

	private SimulatedCamera(String uid, String username, String password, String network) {
		this.uid = uid;
		this.username = username;
		this.password = password;
		this.network = network;
		heard.add(new HashMap<Integer, byte[]>());
		heard.add(new HashMap<Integer, byte[]>());
	}

	/** Adds a camera; a null network means it was just reset and listens for setup. */
	public static synchronized SimulatedCamera add(String uid, String username, String password, String network) {
		SimulatedCamera camera = new SimulatedCamera(uid, username, password, network);
		cameras.add(camera);
		return camera;
	}

	public static synchronized SimulatedCamera find(String uid) {
		for (SimulatedCamera camera : cameras) {
			if (camera.uid.equalsIgnoreCase(uid)) {
				return camera;
			}
		}
		return null;
	}

	/** The cameras that have joined the given network. */
	public static synchronized List<SimulatedCamera> onNetwork(String network) {
		List<SimulatedCamera> found = new ArrayList<SimulatedCamera>();
		for (SimulatedCamera camera : cameras) {
			if (network != null && network.equals(camera.network)) {
				found.add(camera);
			}
		}
		return found;
	}

	public static synchronized void removeAll() {
		cameras.clear();
	}

	/** SmartConfig on air: every listening camera joins the network. */
	public static synchronized void hearSmartConfig(String ssid, String key) {
		for (SimulatedCamera camera : cameras) {
			if (camera.network == null) {
				camera.join(ssid, key);
			}
		}
	}

	/** One sound-wave packet on air: [head][length][xor][payload]; listening cameras take it in. */
	public static synchronized void hearSoundWave(int[] tokens, int len) {
		byte[] packet = new byte[len];
		for (int i = 0; i < len; i++) {
			packet[i] = (byte) tokens[i];
		}
		for (SimulatedCamera camera : cameras) {
			if (camera.network == null) {
				camera.hearPacket(packet);
			}
		}
	}

	private void hearPacket(byte[] packet) {
		if (packet.length < 3) {
			return;
		}
		byte xor = (byte) (packet[0] ^ packet[1]);
		for (int i = 3; i < packet.length; i++) {
			xor ^= packet[i];
		}
		if (xor != packet[2]) {
			return;
		}
		int seq = (packet[0] >> 6) & 0x03;
		int cmd = (packet[0] >> 4) & 0x03;
		int index = packet[0] & 0x0F;
		if (cmd != CMD_SSID && cmd != CMD_KEY) {
			return;
		}
		if (heardSeq[cmd] != seq) {
			heardSeq[cmd] = seq;
			heard.get(cmd).clear();
			heardText[cmd] = null;
		}
		byte[] payload = new byte[packet.length - 3];
		System.arraycopy(packet, 3, payload, 0, payload.length);
		heard.get(cmd).put(index, payload);
		heardText[cmd] = assemble(heard.get(cmd), packet[1] & 0xFF);
		if (heardText[CMD_SSID] != null && heardText[CMD_KEY] != null && heardSeq[CMD_SSID] == heardSeq[CMD_KEY]) {
			join(heardText[CMD_SSID], heardText[CMD_KEY]);
		}
	}

	/** The text once packets 0..n are all heard, every one but the last full, and the length fits. */
	private static String assemble(Map<Integer, byte[]> parts, int totalLen) {
		int size = 0;
		for (int i = 0; parts.containsKey(i); i++) {
			size += parts.get(i).length;
			if (size % 256 == totalLen && (parts.get(i).length < PAYLOAD || !parts.containsKey(i + 1))) {
				byte[] text = new byte[size];
				int offset = 0;
				for (int j = 0; j <= i; j++) {
					System.arraycopy(parts.get(j), 0, text, offset, parts.get(j).length);
					offset += parts.get(j).length;
				}
				return new String(text, StandardCharsets.UTF_8);
			}
			if (parts.get(i).length < PAYLOAD) {
				return null;
			}
		}
		return null;
	}

	private void join(String ssid, String key) {
		network = ssid;
		networkKey = key;
	}

	boolean login(String user, String pass) {
		return username.equals(user) && password.equals(pass);
	}

	synchronized void receiveIOCtrl(int type, byte[] data) {
		receivedCommands.add(type);
		if (type == VelreViaDefines.HI_P2P_SET_TIME_PARAM) {
			clock = new VelreViaDefines.HI_P2P_S_TIME_PARAM(data);
		}
	}

	public String getUid() {
		return uid;
	}

	/** The network joined, or null while listening for setup. */
	public String getNetwork() {
		return network;
	}

	public String getNetworkKey() {
		return networkKey;
	}

	/** The time last set on the camera, or null. */
	public synchronized VelreViaDefines.HI_P2P_S_TIME_PARAM getClock() {
		return clock;
	}

	public synchronized List<Integer> getReceivedCommands() {
		return new ArrayList<Integer>(receivedCommands);
	}
}
