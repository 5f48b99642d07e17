/*
 * A Job holding one Analytics reference, set at construction.
 */
package job;

import analytics.Analytics;

public final class AnalyticsJob implements Job {

    public final Analytics analytics;

    public AnalyticsJob(Analytics analytics) {
        this.analytics = analytics;
    }
}
