package app.view.result;

/** A view that shows a result. */
public interface BoardView {
}
