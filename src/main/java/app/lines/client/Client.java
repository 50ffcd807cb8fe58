/*
 * Immutable settings for one external service: a name, a key, a URL and an enabled flag, all set
 * once.
 */
package app.lines.client;

/** A service client: three settings and whether it is enabled. */
public final class Client {
    public final String name;
    public final String key;
    public final String url;
    public final boolean enabled;

    public Client(String name, String key, String url, boolean enabled) {
        this.name = name;
        this.key = key;
        this.url = url;
        this.enabled = enabled;
    }
}
