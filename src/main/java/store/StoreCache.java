package store;

/** Cache of a Store. */
public class StoreCache {
}
