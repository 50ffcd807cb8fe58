/*
 * A resource described by its list of part strings.
 */
package app.resource;

import java.util.List;

/** A resource made of parts. */
public final class Resource {
    public final List<String> parts;

    public Resource(List<String> parts) {
        this.parts = parts;
    }
}
