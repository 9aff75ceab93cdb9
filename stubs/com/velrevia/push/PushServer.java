/*
 * Stand-in for the push server (it can't be had here): a small TCP server on this machine that
 * keeps registrations and bindings. One request a connection, one line each way, fields split by
 * tabs; the reply is "0" or "0<TAB>id" on success, "-1" on error:
 *   REGIST uid tag | BINDEXT uid tag  -> 0 id   (the same uid and tag keep their id)
 *   BIND id tag | UNBIND id tag | UNBINDEXT tag id -> 0 or -1
 * Run alone: java com.velrevia.push.PushServer [address]
 */
package com.velrevia.push;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PushServer {
	public static final int PORT = 7301;

	private final ServerSocket socket;
	private final Thread thread;
	private final Map<String, Integer> registrations = new HashMap<String, Integer>();
	private final Map<Integer, String> tags = new HashMap<Integer, String>();
	private final Set<Integer> bound = new HashSet<Integer>();
	private int nextId = 100;

	private PushServer(String address) throws IOException {
		socket = new ServerSocket(PORT, 50, InetAddress.getByName(address));
		thread = new Thread("PushServer") {
			@Override
			public void run() {
				serve();
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	public static PushServer start(String address) throws IOException {
		return new PushServer(address);
	}

	/** Returns once the serving thread has ended, so nothing answers after it. */
	public void stop() throws IOException, InterruptedException {
		socket.close();
		thread.join();
	}

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? args[0] : "127.0.0.1");
		System.out.println("push server on port " + PORT);
		Thread.currentThread().join();
	}

	private void serve() {
		while (!socket.isClosed()) {
			try (Socket client = socket.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
				PrintWriter out = new PrintWriter(client.getOutputStream(), true, StandardCharsets.UTF_8);
				String line = in.readLine();
				out.println(line == null ? "-1" : answer(line.split("\t", -1)));
			} catch (IOException e) {
				// a closed server socket ends the loop; a broken client is dropped
			}
		}
	}

	synchronized String answer(String[] f) {
		try {
			switch (f[0]) {
			case "REGIST":
				return "0\t" + register(f[1], f[2]);
			case "BINDEXT": {
				int id = register(f[1], f[2]);
				bound.add(id);
				return "0\t" + id;
			}
			case "BIND":
				if (!tagMatches(Integer.parseInt(f[1]), f[2])) {
					return "-1";
				}
				bound.add(Integer.parseInt(f[1]));
				return "0";
			case "UNBIND":
				return tagMatches(Integer.parseInt(f[1]), f[2]) && bound.remove(Integer.parseInt(f[1])) ? "0" : "-1";
			case "UNBINDEXT":
				return tagMatches(Integer.parseInt(f[2]), f[1]) && bound.remove(Integer.parseInt(f[2])) ? "0" : "-1";
			default:
				return "-1";
			}
		} catch (RuntimeException e) {
			return "-1";
		}
	}

	private int register(String uid, String tag) {
		Integer id = registrations.get(uid + "\t" + tag);
		if (id == null) {
			id = nextId++;
			registrations.put(uid + "\t" + tag, id);
			tags.put(id, tag);
		}
		return id;
	}

	private boolean tagMatches(int id, String tag) {
		return tag.equals(tags.get(id));
	}
}
