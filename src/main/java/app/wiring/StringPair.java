/*
 * Immutable pair of two strings, stored as name and value.
 */
package app.wiring;

public final class StringPair {
	public final String name;
	public final String value;

	public StringPair(String s, String className) {
		this.name = s;
		this.value = className;
	}
}
