package app.event;

/** A pool of events. */
public class EventPool<T> {
}
