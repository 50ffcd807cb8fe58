/*
 * Keeps saved games in two stores that share keys built by toKey. Slot titles go to the libGDX
 * preferences, and serialized game data goes through the nested BlobStore into one file per key
 * inside a folder.
 */
package app.lines.persistence;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;

import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;

/**
 * Saved games: titles in the preferences, data in files of a folder, both under {@link #toKey}.
 */
public class SaveGameStore {
    public final Logger logger;
    public final Preferences preferences;
    public final BlobStore blobStore;
    public final String prefix;

    public SaveGameStore(LoggerFactory loggerFactory, Preferences preferences, BlobStore blobStore, String prefix) {
        this.logger = loggerFactory.create(SaveGameStore.class);
        this.preferences = preferences;
        this.blobStore = blobStore;
        this.prefix = prefix;
    }

    /**
     * The key is the prefix followed directly by the slot key, so a prefix of "save_" and a slot
     * "2" give "save_2".
     */
    public String toKey(String slotKey) {
        return prefix + slotKey;
    }

    /** One file per key in a folder. */
    public static class BlobStore {
        public final FileHandle folder;

        public BlobStore(FileHandle folder) {
            this.folder = folder;
        }

        public void save(String key, byte[] data) {
            // Passing false makes writeBytes replace the file instead of appending to it, so a
            // later save under the same key keeps only the newest data.
            folder.child(key).writeBytes(data, false);
        }

        /** Throws a GdxRuntimeException when nothing was saved under the key. */
        public byte[] load(String key) {
            return folder.child(key).readBytes();
        }
    }
}
