/*
 * Every piece kind as a colour in a small or grown size, named COLOUR_SIZE; the colour and size
 * conversions all work by building or splitting these constant names.
 */
package com.rensalix.serializable.lines.models;

import app.lines.kinds.core.Kind;
import app.lines.board.BoardItem;

public enum LinesPieceType implements BoardItem {

    GREEN_SMALL,
    GREEN_GROWN,
    PURPLE_SMALL,
    PURPLE_GROWN,
    YELLOW_SMALL,
    YELLOW_GROWN,
    RED_SMALL,
    RED_GROWN,
    PINK_SMALL,
    PINK_GROWN,
    ORANGE_SMALL,
    ORANGE_GROWN,
    CYAN_SMALL,
    CYAN_GROWN,
    BLUE_SMALL,
    BLUE_GROWN,
    GREY_SMALL,
    GREY_GROWN;

    public static final LinesPieceType[] CACHED_VALUES = values();

    /**
     * Looks up the name, for example RED plus _GROWN gives RED_GROWN; every colour has both sizes,
     * so the lookup finds a match.
     */
    public static LinesPieceType grownTypeFromColor(LinesPieceColor color) {
        return LinesPieceType.valueOf(color.toString() + "_GROWN");
    }

    public static LinesPieceType smallTypeFromColor(LinesPieceColor color) {
        return LinesPieceType.valueOf(color.toString() + "_SMALL");
    }

    public LinesPieceColor getColor() {
        return LinesPieceColor.valueOf(getColorString());
    }

    public LinesPieceType getGrownType() {
        return LinesPieceType.valueOf(getColorString() + "_GROWN");
    }

    /**
     * The id is the declaration position, so reordering or inserting constants changes the ids of
     * those after it.
     */
    @Override
    public int getId() {
        return ordinal();
    }

    public LinesPieceType getSmallType() {
        return LinesPieceType.valueOf(getColorString() + "_SMALL");
    }

    public boolean isGrown() {
        return toString().endsWith("GROWN");
    }

    /**
     * Text before the first underscore, for example PINK_SMALL gives PINK.
     */
    private String getColorString() {
        return toString().split("_")[0];
    }

    public static final class Factory implements Kind.Maker<LinesPieceType> {
        @Override
        public LinesPieceType[] values() {
            return CACHED_VALUES;
        }

        @Override
        public LinesPieceType create(int which) {
            return CACHED_VALUES[which];
        }
    }

}
