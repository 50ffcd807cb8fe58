/*
 * Event carrying a difficulty and the long score kept for it, both fixed at construction.
 */
package app.lines.events;

import com.rensalix.serializable.settings.AIDifficulty;

import app.lines.event.GameEvent;

/** A new record was kept for a difficulty. */
public class RecordEvent extends GameEvent {
    public final AIDifficulty difficulty;
    public final long score;

    public RecordEvent(AIDifficulty difficulty, long score) {
        this.difficulty = difficulty;
        this.score = score;
    }
}
