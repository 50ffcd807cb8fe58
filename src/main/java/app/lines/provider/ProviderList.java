/*
 * Acts only as a namespace for Entry, and the private constructor keeps it from being
 * instantiated.
 */
package app.lines.provider;

/** A list of providers. */
public final class ProviderList {
    private ProviderList() {
    }

    /** One entry of the list. */
    public static class Entry {
    }
}
