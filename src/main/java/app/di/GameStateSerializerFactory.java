/*
 * Dagger factory that composes the JSON serializer for saved two-player board states. A
 * LinesMoveSerializer feeds a state translator parameterized by the Dimension class, and that
 * translator is wrapped in a JsonSerializer. The JsonSerializer is in turn wrapped in a
 * JsonWrapper bound to TwoPlayerBoardGameState. Each get() rebuilds the whole chain.
 */
package app.di;

import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Dimension;

import app.lines.session.LinesMoveSerializer;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import serial.JsonWrapper;
import serial.JsonSerializer;

public final class GameStateSerializerFactory implements Factory<JsonWrapper> {
  public final Placeholder module;

  public GameStateSerializerFactory(Placeholder module) {
    this.module = module;
  }

  @Override
  public JsonWrapper get() {
    if (module == null) {
      throw null;
    }
    Object shared = JsonWrapper.DEFAULT;
    Class stateClass = TwoPlayerBoardGameState.class;
    Class dimensionClass = Dimension.class;
    LinesMoveSerializer moveSerializer = new LinesMoveSerializer();
    // Raw types are used here, so the generic arguments of the translator and wrapper are not
    // checked at compile time.
    TwoPlayerBoardGameStateJsonTranslator translator = new TwoPlayerBoardGameStateJsonTranslator<>(dimensionClass, moveSerializer);
    JsonSerializer serializer = new JsonSerializer(translator);
    // This is the outermost layer: callers receive only this wrapper, built from the state class
    // and the serializer chain.
    JsonWrapper wrapper = new JsonWrapper<>(stateClass, serializer);
    Preconditions.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
    return wrapper;
  }
}
