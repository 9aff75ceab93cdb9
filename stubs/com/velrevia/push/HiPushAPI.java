/*
 * Stand-in for the SDK's push client (native, can't be had here): it sends each request to the
 * push-server stand-in (PushServer) at the given address on this machine. Each call returns 0 on
 * success; -1 when the server refuses, or -2 when no server answers at that address.
 */
package com.velrevia.push;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class HiPushAPI {
	private static final int TIMEOUT_MS = 2000;

	/** Registers uid with tag and binds it; the subscription id goes to sub[0]. */
	public static int HIPUSHBindExt(String uid, String tag, int[] sub, String ip) {
		return request(ip, sub, "BINDEXT", uid, tag);
	}

	public static int HIPUSHUnBindExt(String tag, int sub, String ip) {
		return request(ip, null, "UNBINDEXT", tag, String.valueOf(sub));
	}

	/** Registers uid with tag; the subscription id goes to sub[0]. */
	public static int HIPUSHRegist(String uid, String tag, int[] sub, String ip) {
		return request(ip, sub, "REGIST", uid, tag);
	}

	public static int HIPUSHBind(int sub, String tag, String ip) {
		return request(ip, null, "BIND", String.valueOf(sub), tag);
	}

	public static int HIPUSHUnBind(int sub, String tag, String ip) {
		return request(ip, null, "UNBIND", String.valueOf(sub), tag);
	}

	private static int request(String ip, int[] sub, String... fields) {
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(ip, PushServer.PORT), TIMEOUT_MS);
			socket.setSoTimeout(TIMEOUT_MS);
			PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
			out.println(String.join("\t", fields));
			String reply = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
			if (reply == null) {
				return -2;
			}
			String[] parts = reply.split("\t");
			if (sub != null && parts.length > 1) {
				sub[0] = Integer.parseInt(parts[1]);
			}
			return Integer.parseInt(parts[0]);
		} catch (IOException | RuntimeException e) {
			return -2;
		}
	}
}
