/*
 * Pairs a beacon id with an HttpClient per instance, while baseUrl and the endpoints map are
 * static and shared by every instance.
 */
package config;

import java.util.HashMap;
import util.HttpClient;

public final class SdkConfig {
    /** Server address that endpoint paths are appended to; set by the app at start. */
    public static String baseUrl;
    /** Endpoint paths by request key. */
    public static final HashMap<String, String> endpoints = new HashMap<>();

    public final String beaconId;
    public final HttpClient client;

    public SdkConfig(String beaconId, HttpClient client) {
        this.beaconId = beaconId;
        this.client = client;
    }
}
