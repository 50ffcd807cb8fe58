package app.di;

/** Module of the core services; its factories take their values from providers. */
public class CoreModule {
}
