package app.lines.registry;

import app.lines.repository.CellRepository;

/** The registry RegistryFactory builds. */
public class Registry<T> implements CellRepository<T> {
}
