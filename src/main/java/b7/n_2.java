package b7;

/** Holds the callback interface b_2. */
public final class n_2 {
    /** Told of a value. */
    public interface b_2 {
        void b(Object o);
    }
}
