/*
 * Shared singleton listener whose callback a ignores every event; AdManager passes it at
 * construction.
 */
package app.ads;

public final class NoOpAdListener implements e.f.b.c.a.p.c_2 {

    public static final NoOpAdListener instance = new NoOpAdListener();

    private NoOpAdListener() {
    }

    @Override
    public final void a(e.f.b.c.a.p.b event) {
    }

}
