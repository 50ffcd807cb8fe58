/*
 * Creates one Json that writes the DEFAULT output type, and lets the translator register its
 * serializers on it during construction.
 */
package serial;

import com.badlogic.gdx.utils.Json;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;

/**
 * A libGDX Json that knows the translator's forms.
 */
public class JsonSerializer {
    public final Json json = new Json(JsonWrapper.DEFAULT);

    public JsonSerializer(TwoPlayerBoardGameStateJsonTranslator<?, ?> translator) {
        translator.register(json);
    }
}
