/*
 * Immutable holder that wraps a single int value in an object.
 */
package game.board.view;

public class IntBox {
	public final int value;

	public IntBox(final int value) {
		this.value = value;
	}
}
