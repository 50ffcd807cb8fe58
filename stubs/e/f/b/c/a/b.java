package e.f.b.c.a;

/** Stand-in for Google Mobile Ads' AdListener: D clicked, a closed, b(code) failed to load. */
public abstract class b {
    public void D() {
    }

    public void a() {
    }

    public void b(int errorCode) {
    }
}
