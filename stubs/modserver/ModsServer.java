// Stand-in for the mods server that the app's links name: a small HTTP server on 127.0.0.1 that
// serves the mods list, the other apps list, images and download files from data/ beside it.
package modserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ModsServer {
    /** The port that the link resources name. */
    public static final int PORT = 18080;

    /** The folder that is served, read on every request. */
    public static File data = new File("stubs/modserver/data");

    /** Starts the server unless this process already runs one. */
    public static void start() throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", exchange -> {
            File file = new File(data, exchange.getRequestURI().getPath());
            if (file.isFile() && file.getCanonicalPath().startsWith(data.getCanonicalPath())) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".json") ? "application/json; charset=utf-8" : "application/octet-stream");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }
}
