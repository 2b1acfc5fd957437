/*
 * Tests ForwardingListener, whose int argument picks its behavior, and the thread naming and
 * daemon flag of DaemonThreadFactory.
 */
package app.util;

import static org.junit.Assert.*;

import com.google.firebase.messaging.FirebaseMessaging;
import i4.C_2;
import java.util.*;
import kotlin.jvm.functions.*;
import org.junit.Test;

public class AppUtilTest {
    @Test
    public void resultCallbackRunsOnlyForDeleteCode() {
        int[] runs = {0};
        // Mode 0 runs the Function0 only for code 1347566, so code 5 is ignored and the count ends
        // at 1.
        ForwardingListener listener = new ForwardingListener((Function0) () -> runs[0]++, 0);
        listener.onActivityResult(5);
        listener.onActivityResult(1347566);
        assertEquals(1, runs[0]);
    }

    @Test
    public void syncOnlyWithAutoInitPendingAndIdle() {
        int[] syncs = {0};
        C_2 topics = new C_2() {
            public void h(long delay) {
                syncs[0]++;
            }
        };
        FirebaseMessaging messaging = new FirebaseMessaging();
        // Mode 2 calls h only when messaging.g.enabled is true, topics.h.operation is non-null and
        // topics.g is false; each of the first three calls breaks exactly one of these conditions.
        ForwardingListener listener = new ForwardingListener(messaging, 2);
        topics.h.operation = "op";
        listener.onSuccess(topics);
        messaging.g.enabled = true;
        topics.g = true;
        listener.onSuccess(topics);
        topics.h.operation = null;
        topics.g = false;
        listener.onSuccess(topics);
        assertEquals(0, syncs[0]);
        topics.h.operation = "op";
        listener.onSuccess(topics);
        assertEquals(1, syncs[0]);

        List<Object> got = new ArrayList<>();
        // Mode 1 passes the success value straight to the Function1.
        new ForwardingListener((Function1) got::add, 1).onSuccess("v");
        assertEquals(List.of("v"), got);
    }

    @Test
    public void threadsNamedAndDaemonByFlag() {
        // A null Runnable is enough here, since only the name and the daemon flag are checked.
        Thread thread = new DaemonThreadFactory("worker", true).newThread(null);
        assertEquals("worker", thread.getName());
        assertTrue(thread.isDaemon());
        assertFalse(new DaemonThreadFactory("worker", false).newThread(null).isDaemon());
    }
}
