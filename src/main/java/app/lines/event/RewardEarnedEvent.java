/*
 * Marker AdEvent without fields, matched by its class.
 */
package app.lines.event;

public class RewardEarnedEvent extends AdEvent {
}
