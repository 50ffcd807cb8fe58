package com.rensalix.serializable.tile;

/** A board size; iterates over its coordinates. */
public interface DimensionType<C extends Coordinate> extends Iterable<C> {
}
