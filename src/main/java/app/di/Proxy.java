/*
 * Holds one LinesPieceScale reference in a public final field, fixed at construction.
 */
package app.di;

/** Wraps the piece scale module. */
public final class Proxy {
    public final LinesPieceScale module;

    public Proxy(LinesPieceScale module) {
        this.module = module;
    }
}
