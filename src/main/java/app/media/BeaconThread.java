/*
 * Runs one beacon request on its own thread. It logs the configured beacon id, maps the key to an
 * endpoint path under the base URL, and sends the params there through HttpClient.
 */
package app.media;

import android.util.Log;
import config.SdkConfig;
import java.util.HashMap;
import util.HttpClient;
import util.Logger;

public final class BeaconThread extends Thread {
    public final SdkConfig config;
    public final HashMap params;
    public final String key;

    public BeaconThread(SdkConfig config, String key, HashMap params) {
        super();
        this.config = config;
        this.key = key;
        this.params = params;
    }

    @Override
    public final void run() {
        Logger.log("Tapjoy", "Beacon_id = " + config.beaconId, Log.INFO);
        // Unknown keys resolve to an empty path segment
        String endpoint = SdkConfig.endpoints.get(key);
        // For example, a key with no endpoint yields the base URL followed by a bare trailing
        // slash.
        String url = SdkConfig.baseUrl + "/" + (endpoint == null ? "" : endpoint);
        config.client.getClass();
        HttpClient.send(url, params);
    }
}
