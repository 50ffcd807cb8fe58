/*
 * Marker AdEvent without fields, told apart from others by its class.
 */
package app.lines.event;

public class BannerEvent extends AdEvent {
}
