// Replacement for the app's core network library (com.net.core): this machine's address, hardware
// address, DNS servers and default gateway.
package com.net.core;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetworkInfo {

	/**
	 * The first non-loopback IPv4 address, or null.
	 */
	public static String getLocalIp() {
		InetAddress address = findAddress();
		return address != null ? address.getHostAddress() : null;
	}

	/**
	 * The hardware address of the interface that holds getLocalIp, as aa:bb:cc:dd:ee:ff, or null.
	 */
	public static String getMacAddress2(Context context) {
		try {
			InetAddress address = findAddress();
			byte[] mac = address != null ? NetworkInterface.getByInetAddress(address).getHardwareAddress() : null;
			if (mac == null)
				return null;
			StringBuilder text = new StringBuilder();
			for (byte b : mac)
				text.append(text.length() > 0 ? ":" : "").append(String.format("%02x", b));
			return text.toString();
		} catch (SocketException e) {
			return null;
		}
	}

	/**
	 * The nameservers of /etc/resolv.conf; an array holding "" when there is none.
	 */
	public static String[] getDnsServers() {
		List<String> servers = new ArrayList<String>();
		for (String[] fields : readFields("/etc/resolv.conf")) {
			if (fields.length > 1 && "nameserver".equals(fields[0]))
				servers.add(fields[1]);
		}
		return servers.isEmpty() ? new String[] { "" } : servers.toArray(new String[0]);
	}

	/**
	 * The gateway of the default route in /proc/net/route, or null.
	 */
	public static String getGateway() {
		for (String[] fields : readFields("/proc/net/route")) {
			// Destination 00000000 is the default route; the gateway is hex, lowest byte first.
			if (fields.length > 2 && "00000000".equals(fields[1]) && !"00000000".equals(fields[2])) {
				long gw = Long.parseLong(fields[2], 16);
				return (gw & 0xff) + "." + (gw >> 8 & 0xff) + "." + (gw >> 16 & 0xff) + "." + (gw >> 24 & 0xff);
			}
		}
		return null;
	}

	private static InetAddress findAddress() {
		try {
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(intf.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address)
						return address;
				}
			}
		} catch (SocketException e) {
			Logger.warn("NetworkInfo", e.toString());
		}
		return null;
	}

	private static List<String[]> readFields(String path) {
		List<String[]> lines = new ArrayList<String[]>();
		try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine())
				lines.add(line.trim().split("\\s+"));
		} catch (IOException e) {
			Logger.warn("NetworkInfo", path + ": " + e);
		}
		return lines;
	}
}
