package app.config;

/** Config values; {@link Config.Flags} are these. */
public interface ConfigValues {
}
