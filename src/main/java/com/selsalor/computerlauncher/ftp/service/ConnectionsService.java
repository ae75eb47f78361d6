package com.selsalor.computerlauncher.ftp.service;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.dynamic.FtpServerHandler;
import com.google.android.gms.dynamic.FtpConnectionsServiceBase;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.ArrayList;

import org.apache.ftpserver.ConnectionConfigFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.TransferRatePermission;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Embeds an Apache FtpServer in a subclass of FtpConnectionsServiceBase by overriding its hooks a,
 * b, c and d. c probes for a free port, sets connection limits and one user, builds and starts the
 * server, and keeps it in the server field. d stops the server and clears that field. b returns
 * the field, which is null before a start and after a failed start or a stop.
 */
public class ConnectionsService extends FtpConnectionsServiceBase {
    /**
     * Shared between c, d and b; it is set only by a successful createServer in c and reset to
     * null on failure or stop.
     */
    public FtpServer server;

    @Override
    public FtpServerHandler a(Looper looper, FtpConnectionsServiceBase serviceBase) {
        return new FtpServerHandler(looper, serviceBase);
    }

    @Override
    public Object b() {
        return server;
    }

    @Override
    public boolean c() {
        ListenerFactory factory = new ListenerFactory();
        // Probing starts at 2268 and climbs by one. For example, if 2268 is taken and 2269 binds
        // for both protocols, the server gets 2269.
        int port = 2268;

        // find the first port that is free for both TCP and UDP
        while (port < 65000) {
            boolean free = false;
            ServerSocket socketServer = null;
            DatagramSocket datagramSocket = null;
            try
            {
                // If either bind throws IOException, free stays false and the next port is tried;
                // the finally block closes both probe sockets in every case, so the port is
                // released before the FTP listener binds it.
                socketServer = new ServerSocket(port);
                socketServer.setReuseAddress(true);

                datagramSocket = new DatagramSocket(port);
                datagramSocket.setReuseAddress(true);
                free = true;
                datagramSocket.close();
                try
                {
                    socketServer.close();
                } catch(IOException e)
                {
                }
            } catch(IOException e) {
            } finally {
                if(datagramSocket != null)
                    datagramSocket.close();
                if(socketServer != null)
                {
                    try {
                        socketServer.close();
                    } catch(IOException e) { }
                }
            }
            if(free)
                break;
            port++;
        }
        // If no port below 65000 passed the probe, the listener is given 0 instead.
        if (port >= 65000) port = 0;
        factory.setPort(port);

        //add Listener to factory
        FtpServerFactory serverFactory = new FtpServerFactory();
        serverFactory.addListener("default", factory.createListener());

        //also can configure connection
        ConnectionConfigFactory connectionConfigFactory = new ConnectionConfigFactory();
        // Anonymous login follows the boolean e.k; the limit of 5 login failures comes with a 2000
        // ms delay after each failed attempt.
        connectionConfigFactory.setAnonymousLoginEnabled(this.e.k);
        connectionConfigFactory.setMaxLoginFailures(5);
        connectionConfigFactory.setLoginFailureDelay(2000);
        serverFactory.setConnectionConfig(connectionConfigFactory.createConnectionConfig());

        //generate a user to log in you ftpserver
        BaseUser user = new BaseUser();
        // The single user's name, password and home directory are taken from e.h, e.i and e.j.
        user.setName(this.e.h);
        user.setPassword(this.e.i);

        //set your home dir
        user.setHomeDirectory(this.e.j);

        //add authorities
        ArrayList<Authority> authorities = new ArrayList<Authority>();
        //allow to write authority
        authorities.add(new WritePermission());

        //allow transfer rate
        authorities.add(new TransferRatePermission(0,0));

        //can login conncurrent
        authorities.add(new ConcurrentLoginPermission(10, 10));
        //set this user's Authority
        user.setAuthorities(authorities);

        //then add user into usermanager
        try {
            // The user, with write access, transfer rates of 0 and up to 10 concurrent logins, is
            // saved before createServer; if saving fails the stack trace is printed and startup
            // still continues.
            serverFactory.getUserManager().save(user);
        } catch (FtpException e1) {
            e1.printStackTrace();
        }


        //finally build your server
        try {
            // true is returned only after start succeeds; any exception clears server, broadcasts
            // FTPSERVER_FAILEDTOSTART under the package name and returns false.
            server = serverFactory.createServer();
            server.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            server = null;
            e.printStackTrace();
            sendBroadcast(new Intent(getPackageName() + ".action.FTPSERVER_FAILEDTOSTART"));
            return false;
        }
    }

    @Override
    public void d() {
        // Precondition: a successful c, because server is dereferenced without a null check.
        server.stop();
        server = null;
    }
}
