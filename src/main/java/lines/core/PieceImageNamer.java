/*
 * Names a piece's image file after its color, lower-cased, with a .png suffix.
 */
package lines.core;

import com.rensalix.serializable.lines.models.LinesPieceType;

import app.ui.tile.NameProvider;
import app.lines.board.BoardItem;

import java.util.Locale;

public final class PieceImageNamer implements NameProvider {

    @Override
    public String getName(BoardItem boardItem) {
        // The item must be a LinesPieceType or the cast throws; Locale.ENGLISH makes lower-casing
        // the same on every device locale.
        return ((LinesPieceType) boardItem).getColor().toString().toLowerCase(Locale.ENGLISH) + ".png";
    }
}
