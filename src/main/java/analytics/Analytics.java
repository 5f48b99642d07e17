package analytics;

/** Receives the SDK's analytics; DefaultAnalytics is the one the program hands to JobFactory. */
public interface Analytics {}
