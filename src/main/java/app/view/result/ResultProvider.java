/*
 * Maps a result request to the view that will show it.
 */
package app.view.result;

/** Resolves the view of a result request. */
public interface ResultProvider {
    BoardView resolve(Request request);
}
