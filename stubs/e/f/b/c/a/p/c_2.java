package e.f.b.c.a.p;

/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener. */
public interface c_2 {
    void a(b status);
}
