/*
 * Nine piece colours; CACHED_VALUES avoids the array copy values() makes per call.
 */
package com.rensalix.serializable.lines.models;

public enum LinesPieceColor {
    GREEN,
    PURPLE,
    YELLOW,
    RED,
    PINK,
    ORANGE,
    CYAN,
    BLUE,
    GREY;

    public static final LinesPieceColor[] CACHED_VALUES = values();
}
