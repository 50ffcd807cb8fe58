package e.f.b.c.a.p;

/** Stand-in for Google Mobile Ads' InitializationStatus. */
public final class b {
}
