/*
 * Sends one form-encoded POST and reduces the outcome to a boolean: the body is built from the
 * map, written, the status read, and the connection disconnected in the finally block whether or
 * not the exchange succeeded.
 */
package util;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class HttpClient {
    /**
     * Posts params form-encoded to url in one request. Returns whether the server answered with a
     * 2xx status; a network failure gives false.
     */
    public static boolean send(String url, Map<?, ?> params) {
        try {
            StringBuilder body = new StringBuilder();
            // Pairs follow map iteration order and are joined by '&' after the first;
            // String.valueOf turns a null key or value into the text null. Entries id=b1 then q=a
            // b give id=b1&q=a+b.
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Enabling output makes HttpURLConnection send a POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                return code >= 200 && code < 300;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
