// Stands in for the wallpaper server (http://203.0.113.10/): serves list.json and the images of a folder.
package com.zenrero.wallpaper.server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Serves the image files (png, jpg, jpeg, webp, gif) of one folder on 127.0.0.1: GET /list.json
 * gives their names as a JSON array, sorted, and GET /NAME gives the file.
 * Run: java stubs/com/zenrero/wallpaper/server/WallpaperServer.java FOLDER [PORT]
 */
public class WallpaperServer {
    public final HttpServer server;

    public WallpaperServer(File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            File file = new File(folder, name);
            byte[] body;
            if (name.equals("list.json")) {
                body = list(folder).getBytes(StandardCharsets.UTF_8);
            } else if (isImage(name) && !name.contains("/") && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                body = null;
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** The address to put in the app's wallpaper base address setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static boolean isImage(String name) {
        return name.toLowerCase().matches(".+\\.(png|jpe?g|webp|gif)");
    }

    private static String list(File folder) {
        String[] names = folder.list((dir, name) -> isImage(name) && new File(dir, name).isFile());
        Arrays.sort(names);
        StringBuilder json = new StringBuilder("[");
        for (String name : names) {
            json.append(json.length() > 1 ? "," : "").append('"')
                    .append(name.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return json.append(']').toString();
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = new WallpaperServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Wallpaper server at " + server.baseUrl());
    }
}
