/*
 * Holds the asset manager and logger factory providers a LoadingOverlay needs, so those can be
 * resolved when the overlay is built.
 */
package app.lines.ui.widget;

import app.lines.logging.LoggerFactory;
import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

/**
 * The providers a {@link LoadingOverlay} is built from.
 */
public final class GridBuilder {
    public final Provider<AssetManager> assetsProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;

    public GridBuilder(Provider<AssetManager> assetsProvider, Provider<LoggerFactory> loggerFactoryProvider) {
        this.assetsProvider = assetsProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    /** Returns the reference; a null throws naming its 1-based argument index. */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        // Only delegates to BoardDeps, the same check LinesSettingsProvider uses.
        return app.lines.BoardDeps.checkNotNull(reference, argumentIndex);
    }
}
