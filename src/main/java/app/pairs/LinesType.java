/*
 * Names which kind of Lines game is played.
 */
package app.pairs;

/** The kind of Lines game: balls (LINES) or fruits (LPLUS). */
public enum LinesType {
    LINES, LPLUS
}
