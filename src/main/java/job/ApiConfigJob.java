/*
 * A Job that bundles a VungleApiClient, a Storage and a c_2 into public final fields, with no
 * behaviour of its own.
 */
package job;

import com.vungle.warren.VungleApiClient;
import persistence.Storage;
import com.vungle.warren.c_2;

public final class ApiConfigJob implements Job {

    public final VungleApiClient apiClient;
    public final Storage storage;
    public final c_2 config;

    public ApiConfigJob(VungleApiClient apiClient, Storage storage, c_2 config) {
        this.apiClient = apiClient;
        this.storage = storage;
        this.config = config;
    }
}
