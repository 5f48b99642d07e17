/*
 * Starts a loopback HTTP server that records each request's path and body, points SdkConfig at it,
 * and runs one BeaconThread per key. A key with a registered endpoint is expected at that path,
 * and an unregistered key at the base URL.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import config.SdkConfig;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.HttpClient;

@RunWith(RobolectricTestRunner.class)
public class BeaconThreadTest {
    @Test
    public void sendsOneRequestToTheKeysEndpointOrTheBase() throws Exception {
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the OS pick a free port, read back below for baseUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 means no response body follows.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            SdkConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            SdkConfig.endpoints.put("open", "beacon/open");
            SdkConfig config = new SdkConfig("b1", new HttpClient());
            HashMap<String, String> params = new HashMap<>();
            params.put("id", "b1");

            for (String key : new String[] {"open", "unknown"}) {
                BeaconThread thread = new BeaconThread(config, key, params);
                thread.start();
                // Joining each thread before the next one starts keeps the recorded order fixed.
                thread.join();
            }
        } finally {
            server.stop(0);
        }
        // Each body is id=b1, the form encoding of the single parameter.
        assertEquals(List.of("/beacon/open id=b1", "/ id=b1"), received);
    }
}
