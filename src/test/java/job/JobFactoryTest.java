/*
 * Checks how JobFactory maps tag strings to job types: each tag gives a job of a fixed class,
 * wired with the exact objects passed to the constructor or the shared ones in SharedInstances.
 * The second test covers failure: null, empty and unknown tags throw UnknownTagException with
 * fixed messages.
 */
package job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import analytics.DefaultAnalytics;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.c_2;
import executor.SdkExecutors;
import org.junit.Test;
import persistence.Repository;
import persistence.Storage;
import shared.SharedInstances;

public class JobFactoryTest {
  private final Storage storage = new Storage();
  private final Repository repository = new Repository();
  private final VungleApiClient api = new VungleApiClient();
  private final DefaultAnalytics analytics = new DefaultAnalytics();
  private final c_2 config = new c_2();
  private final SdkExecutors executors = new SdkExecutors();
  /**
   * Each dependency is a distinct fresh instance, so assertSame can tell which one each job
   * received.
   */
  private final JobFactory factory =
      new JobFactory(storage, repository, api, analytics, config, executors);

  @Test
  public void createsJobForEachPrefix() throws UnknownTagException {
    // assertSame checks identity, so each job must hold the very object it was given.
    assertSame(SharedInstances.delegate, ((DelegatingJob) factory.create("s7.i.x")).delegate);
    StateJob state = (StateJob) factory.create("s7.d");
    assertSame(config, state.config);
    assertSame(SharedInstances.state, state.state);
    assertSame(storage, ((ApiStorageJob) factory.create("s7.k")).storage);
    assertSame(repository, ((RepositoryJob) factory.create("s7.c")).repository);
    assertSame(analytics, ((AnalyticsJob) factory.create("a")).analytics);
    assertSame(executors, ((ExecutorJob) factory.create("job")).executor);
    // The s7.b1 job is the one that takes two of the dependencies, the API client and the config.
    ApiConfigJob apiConfig = (ApiConfigJob) factory.create("s7.b1");
    assertSame(api, apiConfig.apiClient);
    assertSame(config, apiConfig.config);
  }

  @Test
  public void emptyOrUnknownTagThrows() {
    // null and the empty string share one message; an unknown tag's message ends with the tag
    // itself.
    String[][] cases = {
      {null, "Job tag is null"}, {"", "Job tag is null"}, {"s7.z", "Unknown Job Type s7.z"}
    };
    for (String[] c : cases) {
      try {
        factory.create(c[0]);
        // fail() sits inside the try, but the AssertionError it throws is not an
        // UnknownTagException, so it escapes the catch and fails the test.
        fail("no exception for " + c[0]);
      } catch (UnknownTagException e) {
        assertEquals(c[1], e.getMessage());
      }
    }
  }
}
