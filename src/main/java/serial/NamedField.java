/*
 * Describes one field: its JSON key, how to read it from T, and the class used to write and read
 * it.
 */
package serial;

import java.util.function.Function;

/** One named field of a value: how to read it and its class. */
public final class NamedField<T, F> {
    public final String name;
    public final Function<T, F> getter;
    public final Class<F> type;

    public NamedField(String name, Function<T, F> getter, Class<F> type) {
        this.name = name;
        this.getter = getter;
        this.type = type;
    }
}
