/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package app.di;

public interface Marker {}
