package app.view.result;

/** A request for a result view. */
public class Request {
}
