/*
 * Synchronous publish-subscribe hub. post calls each subscriber in turn on the caller's thread,
 * and publish is the same call.
 */
package app.lines.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The game's one event bus: every event posted or published reaches each subscriber, in the order
 * they subscribed.
 */
public class EventBus<T> {
    /**
     * Copy-on-write, so a subscriber added during a post is not called for that event. An
     * exception from one subscriber stops the rest.
     */
    public final List<Consumer<? super T>> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Consumer<? super T> subscriber) {
        subscribers.add(subscriber);
    }

    public void post(T event) {
        for (Consumer<? super T> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }

    public void publish(T event) {
        post(event);
    }
}
