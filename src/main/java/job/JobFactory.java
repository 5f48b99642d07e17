/*
 * Maps a job tag to a new job instance on every call, wiring in the dependencies held here or
 * shared static instances. Prefixes are tested in a fixed order and the first match wins. The
 * one-letter prefixes "a" and "j" match any tag starting with those letters, so new tags must not
 * begin with them unless they are meant for the analytics or executor jobs. A null, empty or
 * unmatched tag raises UnknownTagException.
 */
package job;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.Analytics;
import analytics.DefaultAnalytics;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.c_2;

import executor.SdkExecutors;

import persistence.Repository;
import persistence.Storage;

import shared.SharedInstances;

public final class JobFactory implements JobCreator {

    @NonNull
    public final Storage storage;
    @NonNull
    public final Repository repository;
    @NonNull
    public final VungleApiClient apiClient;
    /**
     * May be null; the analytics job receives it unchanged.
     */
    @Nullable
    public final Analytics analytics;
    @NonNull
    public final c_2 config;
    public final SdkExecutors executor;


    public JobFactory(
            @NonNull Storage storage,
            @NonNull Repository repository,
            @NonNull VungleApiClient apiClient,
            @Nullable DefaultAnalytics analytics,
            @NonNull c_2 vungleSettings,
            SdkExecutors executor) {
        this.storage = storage;
        this.repository = repository;
        this.apiClient = apiClient;
        this.analytics = analytics;
        this.config = vungleSettings;
        this.executor = executor;
    }

    @NonNull
    @Override
    public Job create(@NonNull String tag) throws UnknownTagException {
        // Rejects null and empty tags before any startsWith call, which would throw on null.
        if (TextUtils.isEmpty(tag)) {
            throw new UnknownTagException("Job tag is null");
        }
        // The tag prefix selects which job is created.
        if (tag.startsWith("s7.i")) {
            // The delegating and state jobs take shared static instances rather than this
            // factory's own fields.
            return new DelegatingJob(SharedInstances.delegate);
        }
        if (tag.startsWith("s7.d")) {
            return new StateJob(config, SharedInstances.state);
        }
        if (tag.startsWith("s7.k")) {
            return new ApiStorageJob(apiClient, storage);
        }
        if (tag.startsWith("s7.c")) {
            return new RepositoryJob(repository, storage, config);
        }
        if (tag.startsWith("a")) {
            return new AnalyticsJob(analytics);
        }
        if (tag.startsWith("j")) {
            return new ExecutorJob(executor);
        }
        if (tag.startsWith("s7.b")) {
            return new ApiConfigJob(apiClient, storage, config);
        }

        throw new UnknownTagException("Unknown Job Type " + tag);
    }
}
