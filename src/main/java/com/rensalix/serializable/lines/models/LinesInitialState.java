/*
 * Holds the starting balls of a board as two parallel arrays, cell positions and piece types, kept
 * index-aligned.
 */
package com.rensalix.serializable.lines.models;

import com.badlogic.gdx.utils.Array;
import com.rensalix.serializable.tile.Cell;

import app.util.Helpers;
import app.lines.session.CandidateSource.Candidate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LinesInitialState {

    public Array<Cell> initialBalls = new Array<>();
    public Array<LinesPieceType> initialTypes = new Array<>();

    public LinesInitialState() {

    }

    /**
     * Splits each candidate into the two arrays, so index i of both describes candidate i; an
     * empty list leaves both arrays empty.
     */
    public LinesInitialState(List<Candidate> candidates) {
        for (Candidate candidate : candidates) {
            initialBalls.add(candidate.cell);
            initialTypes.add(candidate.pieceType);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LinesInitialState that = (LinesInitialState) obj;

        return Helpers.equal(initialBalls, that.initialBalls) && Helpers.equal(initialTypes, that.initialTypes);
    }

    /**
     * Rebuilds candidates by pairing entries at the same index, the reverse of the list
     * constructor; it iterates over initialBalls, so both arrays must have the same size.
     */
    public List<Candidate> getEntries() {
        List<Candidate> entries = new ArrayList<>();
        for (int i = 0; i < initialBalls.size; i++) {
            entries.add(new Candidate(initialTypes.get(i), initialBalls.get(i)));
        }
        return entries;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{initialBalls, initialTypes});
    }

}
