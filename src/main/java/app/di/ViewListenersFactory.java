/*
 * Builds ViewListeners for AppModule whose single callback forwards each event to
 * AppModule.notifyHost, together with a board host taken from the provider.
 */
package app.di;

import dagger.internal.Preconditions;
import app.lines.view.board.BoardHost;
import app.lines.view.listener.ViewListeners;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ViewListeners that pass every event on to one board host.
 */
public final class ViewListenersFactory implements Factory<ViewListeners> {
  public final AppModule module;
  public final Provider<BoardHost> hostProvider;

  /**
   * Nothing is validated here. The host provider is first called inside get().
   */
  public ViewListenersFactory(AppModule module, Provider<BoardHost> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  @Override
  public ViewListeners get() {
    // The host is resolved once, here, and captured by the lambda. These listeners keep that host
    // even if the provider later returns another.
    BoardHost host = hostProvider.get();
    // Every event is passed on to the board host
    ViewListeners listeners = new ViewListeners(event -> AppModule.notifyHost(host, event));
    // A newly built object is never null, so this check cannot throw.
    Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
    return listeners;
  }
}
