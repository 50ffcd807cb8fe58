package e.a.a.a;

/**
 * Told which option (by index) was chosen.
 */
public interface s {
    void a(int index);
}
