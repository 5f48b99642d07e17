/*
 * A Job bundling a VungleApiClient and a Storage as public final fields, with no behaviour.
 */
package job;

import com.vungle.warren.VungleApiClient;
import persistence.Storage;

public final class ApiStorageJob implements Job {

    public final VungleApiClient apiClient;
    public final Storage storage;

    public ApiStorageJob(VungleApiClient apiClient, Storage storage) {
        this.apiClient = apiClient;
        this.storage = storage;
    }
}
