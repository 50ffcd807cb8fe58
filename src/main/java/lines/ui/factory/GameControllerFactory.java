package lines.ui.factory;

import android.app.Activity;

import app.game.logging.LoggerFactory;

import f.b.c_2;

import j.a.a;

import k.v;

/**
 * Builds a fresh GameController on every get(), reading each provider at that moment. The argument
 * order must match the GameController constructor.
 */
public final class GameControllerFactory implements c_2 {
    public final a<LoggerFactory> loggerFactory;
    public final a<Activity> activityProvider;
    public final a<GameTag> tagProvider;
    public final a<v> settingsProvider;


    public GameControllerFactory(a<LoggerFactory> loggerFactory,
                                 a<Activity> activityProvider,
                                 a<GameTag> tagProvider,
                                 a<v> settingsProvider) {
        this.loggerFactory = loggerFactory;
        this.activityProvider = activityProvider;
        this.tagProvider = tagProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override public Object get() {
        return new GameController(
            loggerFactory.get(),
            activityProvider.get(),
            tagProvider.get(),
            settingsProvider.get()
        );
    }

}
