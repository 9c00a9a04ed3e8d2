/*
 * Stand-in for the more-apps server that the settings screen asks for its grid: a small HTTP
 * server on the loopback address. Any /api/ path answers with moreapps.json from its folder, in
 * which ${server} stands for the server's own address; /files/<name> serves the files beside it
 * (the apps' images). Point the app's "moreappsurl" preference at <address>/api/Moreapp?id=1.
 *   run: java stubs/moreapps/MoreAppsServer.java [port]     (from the project folder)
 */
package moreapps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MoreAppsServer {
    public final File folder;
    public final HttpServer server;

    public MoreAppsServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", exchange -> {
            String json = new String(Files.readAllBytes(new File(folder, "moreapps.json").toPath()), StandardCharsets.UTF_8);
            send(exchange, 200, "application/json", json.replace("${server}", address()).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            // Only a name inside the folder is served.
            File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
            if (file.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        MoreAppsServer server = new MoreAppsServer(new File("stubs/moreapps"), args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("More-apps stand-in at " + server.address() + "/api/Moreapp?id=1");
    }
}
