package app.lines.model;

import app.lines.session.LinesBoard;

/** The state of a Lines match. */
public interface LinesState extends LinesBoard {
}
