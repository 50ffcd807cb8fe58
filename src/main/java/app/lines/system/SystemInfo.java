package app.lines.system;

/**
 * Facts about the device.
 */
public interface SystemInfo {
    String getLanguageCode();
}
