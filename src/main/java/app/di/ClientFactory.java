/*
 * Builds a new client on every get() call from fixed constructor arguments.
 */
package app.di;

import app.lines.client.Client;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<Client> {

    public final GameModule module;

    public ClientFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Client get() {
        // Three null arguments and a true flag; no instance is reused between calls.
        Client client = new Client(null, null, null, true);
        Preconditions.checkNotNull(
                client,
                "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
