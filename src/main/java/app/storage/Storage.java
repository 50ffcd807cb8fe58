package app.storage;

/** The storage handed out by StorageFactory. */
public class Storage {
}
