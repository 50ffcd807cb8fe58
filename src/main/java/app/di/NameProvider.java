/*
 * Declares a single accessor, name(), which returns a String for implementers to supply.
 */
package app.di;

/** Supplies a name. */
public interface NameProvider {
    String name();
}
