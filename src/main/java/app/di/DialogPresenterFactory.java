/*
 * Dagger-style Factory that forwards to the wrapped DialogPresenter provider. In GameComponent
 * that provider is a DialogOutputFactory cast to a raw Provider, so each get builds a new
 * DialogPresenter.
 */
package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes through the DialogPresenter from the wrapped provider. A null result throws at the check.
 */
public final class DialogPresenterFactory implements Factory<DialogPresenter> {
    /**
     * Not read by get, so a null module does not fail here.
     */
    public final AppModule module;
    public final Provider<DialogPresenter> pagerProvider;

    public DialogPresenterFactory(AppModule module, Provider<DialogPresenter> pagerProvider) {
        this.module = module;
        this.pagerProvider = pagerProvider;
    }

    @Override
    public DialogPresenter get() {
        // The provider is asked again on each call, so nothing is held here.
        DialogPresenter presenter = pagerProvider.get();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
