/*
 * Builds a new GameController on each get call from four providers: a logger factory, the Android
 * activity, a game tag and controller settings. Each provider is read at call time.
 */
package lines.ui.factory;

import android.app.Activity;

import app.lines.logging.LoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameControllerFactory implements Factory {
    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<Activity> activityProvider;
    public final Provider<GameTag> tagProvider;
    public final Provider<GameControllerSettings> settingsProvider;


    public GameControllerFactory(Provider<LoggerFactory> loggerFactory,
                                 Provider<Activity> activityProvider,
                                 Provider<GameTag> tagProvider,
                                 Provider<GameControllerSettings> settingsProvider) {
        this.loggerFactory = loggerFactory;
        this.activityProvider = activityProvider;
        this.tagProvider = tagProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Java evaluates constructor arguments left to right, so the providers are queried in field
     * order, which matches the constructor's parameter order.
     */
    @Override public Object get() {
        return new GameController(
            loggerFactory.get(),
            activityProvider.get(),
            tagProvider.get(),
            settingsProvider.get()
        );
    }

}
