/*
 * Writes a value as a JSON object with one entry per NamedField, and reads it back by filling an
 * array in the field list's order. The factory receives that array, so it must expect its parts in
 * the same order as the list.
 */
package serial;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.util.List;
import java.util.function.Function;

/** JSON serializer that writes a value as its named fields and builds it back from them. */
public class FieldSerializer<T> implements Json.Serializer<T> {
    public final List<NamedField<T, ?>> fields;
    public final Function<Object[], T> factory;

    public FieldSerializer(List<NamedField<T, ?>> fields, Function<Object[], T> factory) {
        this.fields = fields;
        this.factory = factory;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void write(Json json, T object, Class knownType) {
        json.writeObjectStart();
        for (NamedField field : fields) {
            json.writeValue(field.name, field.getter.apply(object), field.type);
        }
        json.writeObjectEnd();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public T read(Json json, JsonValue jsonData, Class type) {
        // Entries are looked up by name, so the order of keys in the JSON does not matter. Fields
        // [x, y] always yield parts {x, y}.
        Object[] parts = new Object[fields.size()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = json.readValue(fields.get(i).name, fields.get(i).type, jsonData);
        }
        return factory.apply(parts);
    }
}
