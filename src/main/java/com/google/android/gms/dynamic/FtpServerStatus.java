package com.google.android.gms.dynamic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** The FTP server's address, the network check and the running state. */
public final class FtpServerStatus {
    /** An address to bind the server to; null: every interface. */
    public static String a;
    /** The port the running server listens on; 0 while it is stopped. */
    public static volatile int port;

    /** The server's address, ftp://ip:port, with this device's first IPv4 address on a network. */
    public static String a(Context context) {
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (network.isUp() && address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return "ftp://" + address.getHostAddress() + ":" + port;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "ftp://" + host + ":" + port;
    }

    /** Whether a network is connected. */
    public static boolean b(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Whether the FTP server is running. */
    public static boolean d(Context context) {
        return port != 0;
    }
}
