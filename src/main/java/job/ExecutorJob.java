/*
 * A Job that stores one SdkExecutors reference, set at construction.
 */
package job;

import executor.SdkExecutors;

public final class ExecutorJob implements Job {

    public final SdkExecutors executor;

    public ExecutorJob(SdkExecutors executor) {
        this.executor = executor;
    }
}
