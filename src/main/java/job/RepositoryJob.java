/*
 * A Job bundling a Repository, a Storage and a c_2 as public final fields set by the constructor,
 * with no methods.
 */
package job;

import persistence.Repository;
import persistence.Storage;
import com.vungle.warren.c_2;

public final class RepositoryJob implements Job {

    public final Repository repository;
    public final Storage storage;
    public final c_2 config;

    public RepositoryJob(Repository repository, Storage storage, c_2 config) {
        this.repository = repository;
        this.storage = storage;
        this.config = config;
    }
}
