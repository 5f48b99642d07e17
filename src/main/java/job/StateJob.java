/*
 * A Job pairing a c_2 with an untyped state object, both final.
 */
package job;

import com.vungle.warren.c_2;

public final class StateJob implements Job {

    public final c_2 config;
    public final Object state;

    public StateJob(c_2 config, Object state) {
        this.config = config;
        this.state = state;
    }
}
