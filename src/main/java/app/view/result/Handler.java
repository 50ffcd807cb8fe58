package app.view.result;

/** The view that handles every result. */
public interface Handler extends BoardView {
}
