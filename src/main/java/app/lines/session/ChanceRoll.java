/*
 * Declares a single yes-or-no roll driven by a float threshold.
 */
package app.lines.session;

public interface ChanceRoll {
    boolean rollChance(float threshold);
}
