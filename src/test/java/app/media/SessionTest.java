/*
 * Checks that activity lifecycle callbacks open one session while any activity is started and
 * close it when the last one stops. It also checks that the end-of-session task records totals,
 * uploads one event line and notifies observers exactly once. Each tracker is wired as
 * SessionTracker over SessionRecorder, which holds a StateStore on the "session" preferences and
 * an EventSender over an EventQueue under the app's files directory. SessionManager.INSTANCE is
 * static and outlives each test, so setUp swaps in the fresh tracker and clears its disabled set
 * before any activity is built.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Observer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private Context context;
    private SessionTracker tracker;

    /**
     * Tests that don't look at uploads pass a null URL; only the end-session test gives a real
     * endpoint.
     */
    private SessionTracker newTracker(String uploadUrl) {
        EventQueue queue = new EventQueue(new File(context.getFilesDir(), "events"));
        StateStore store = new StateStore(context.getSharedPreferences("session", Context.MODE_PRIVATE));
        return new SessionTracker(new SessionRecorder(store, new EventSender(queue, uploadUrl)));
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        tracker = newTracker(null);
        SessionManager.INSTANCE.sessionTracker = tracker;
        SessionManager.INSTANCE.disabled.clear();
        // Registering ActivityTracker on the application is what lets built activities drive the
        // session; its set starts empty.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker(new HashSet()));
    }

    @Test
    public void activitiesOpenAndCloseOneSession() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(tracker.sessionActive.get());
        long start = tracker.timer.sessionStart;
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), ActivityHolder.current.d.get());
        // Advancing the shadow clock five seconds sets a floor for the recorded session length.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));

        // Stopping the first activity leaves the session open because the second is still started;
        // only the last stop ends it.
        first.pause().stop();
        assertTrue(tracker.sessionActive.get());
        second.pause().stop();
        assertFalse(tracker.sessionActive.get());
        // Activity steps move Robolectric's clock a little too.
        long length = tracker.timer.store.state.totalSessionTime;
        assertTrue(length >= 5000L && length <= SystemClock.elapsedRealtime() - start);
    }

    @Test
    public void sessionStartsOnlyWhenTheFirstActivityStarts() {
        // With startSession disabled the first activity starts no session. The second start, after
        // re-enabling, still doesn't open one because it isn't the first started activity.
        SessionManager.INSTANCE.disabled.add("startSession");
        Robolectric.buildActivity(Activity.class).setup();
        SessionManager.INSTANCE.disabled.clear();
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(tracker.sessionActive.get());
    }

    @Test
    public void endSessionTaskRecordsUploadsAndNotifiesOnce() throws Exception {
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port; the handler stores each URL-decoded request
        // body and answers 200 with no body (length -1).
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // A one-element array lets the observer lambda count calls.
        int[] notified = {0};
        Observer observer = (observable, arg) -> notified[0]++;
        Notifications.observable.addObserver(observer);
        try {
            tracker = newTracker("http://127.0.0.1:" + server.getAddress().getPort() + "/events");
            // Seeds 1000 ms of earlier total session time; commit writes synchronously, so the
            // store sees it.
            tracker.timer.store.preferences.sharedPreferences.edit().putLong("total_session_time", 1000L).commit();
            // Marks a session as started now and active, then one minute passes, so its length is
            // 60000 ms.
            tracker.timer.sessionStart = SystemClock.elapsedRealtime();
            tracker.sessionActive.set(true);
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1));

            // The second run finds no active session, so the single upload and single notification
            // show it does nothing.
            tracker.endSessionTask.run();
            tracker.endSessionTask.run();
        } finally {
            // The observable is static, so the observer is removed even on failure, and so is the
            // server.
            Notifications.observable.deleteObserver(observer);
            server.stop(0);
        }
        StateStore.Preferences preferences = tracker.timer.store.preferences;
        // Worked numbers: the 1000 ms seed plus the 60000 ms session gives 61000, and the session
        // gets id 1.
        assertEquals(61000L, preferences.totalSessionTime.get());
        assertEquals(1L, preferences.lastSessionId.get());
        assertEquals(60000L, preferences.lastSessionLength.get());
        assertEquals(60000L, tracker.timer.store.state.lastSessionLength);
        assertEquals(List.of("events=1\tAPP\tsession\t60000"), received);
        assertEquals(1, notified[0]);
    }
}
