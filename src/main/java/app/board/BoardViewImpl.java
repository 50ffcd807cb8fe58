/*
 * Immutable holder that pairs three untyped board parts with the Request they were made for;
 * Params carries the same three parts without a request.
 */
package app.board;

import app.view.result.BoardView;
import app.view.result.Request;

/** The board view made from its three parts for a request. */
public final class BoardViewImpl implements BoardView {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Request request;

    /**
     * Stores each argument as given, with no null checks.
     */
    public BoardViewImpl(Object first, Object second, Object third, Request request) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.request = request;
    }

    /** The three parts. */
    public static final class Params {
        public final Object first;
        public final Object second;
        public final Object third;

        public Params(Object first, Object second, Object third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
