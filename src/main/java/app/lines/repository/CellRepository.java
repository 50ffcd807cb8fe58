package app.lines.repository;

/** A repository of cells; {@link app.lines.registry.Registry} is one. */
public interface CellRepository<T> {
}
