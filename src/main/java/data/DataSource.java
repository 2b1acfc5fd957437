package data;

/** Source a DataRepository reads. */
public class DataSource {
}
