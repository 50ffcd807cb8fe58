/*
 * Adapts TutorialDeps into a Provider<CellChooser> by returning its layout field on every get().
 */
package app.di;

import app.lines.session.CellChooser;

import javax.inject.Provider;

/**
 * Gives the tutorial's match the cell chooser of its deps.
 */
public final class TutorialBallSource implements Provider<CellChooser> {
    public final TutorialScreen.TutorialDeps deps;

    public TutorialBallSource(TutorialScreen.TutorialDeps deps) {
        this.deps = deps;
    }

    @Override
    public CellChooser get() {
        // A null deps throws a NullPointerException here. Otherwise the same layout reference
        // comes back on each call.
        return deps.layout;
    }
}
