/*
 * Pairs a target class with a shared JsonSerializer. toBytes writes the value as that class and
 * encodes the text as UTF-8; fromBytes decodes UTF-8 and reads the value back. The two are
 * inverses as long as both use the same registered Json.
 */
package serial;

import com.badlogic.gdx.utils.JsonWriter;

import java.nio.charset.StandardCharsets;

/**
 * Turns objects of one class into UTF-8 JSON bytes and back.
 */
public class JsonWrapper<T> {
    /** The JSON form every wrapper writes. */
    public static final JsonWriter.OutputType DEFAULT = JsonWriter.OutputType.json;

    public final Class<T> type;
    public final JsonSerializer serializer;

    public JsonWrapper(Class<T> type, JsonSerializer serializer) {
        this.type = type;
        this.serializer = serializer;
    }

    public byte[] toBytes(T value) {
        return serializer.json.toJson(value, type).getBytes(StandardCharsets.UTF_8);
    }

    public T fromBytes(byte[] data) {
        return serializer.json.fromJson(type, new String(data, StandardCharsets.UTF_8));
    }
}
