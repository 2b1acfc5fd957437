package i4;

// Stand-in for Firebase Messaging's internal topics syncer: g = a sync runs, h.a() = the pending
// operation or null, h(long) schedules a sync.

public class C_2 {
    public boolean g;
    public final Pending h = new Pending();

    public synchronized void h(long delay) {
        g = true;
    }

    public static class Pending {
        public Object operation;

        public Object a() {
            return operation;
        }
    }
}
