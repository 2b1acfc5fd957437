package store;

/** Store a DataRepository reads. */
public class Store {
}
