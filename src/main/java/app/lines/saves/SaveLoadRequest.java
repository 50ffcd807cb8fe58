/*
 * Carries what one save-slot click should do. The isLoad flag chooses between handing the snapshot
 * to loadListener and saving it before onSaved runs, so only one of the two callbacks matters for
 * a given request.
 */
package app.lines.saves;

/**
 * What a click on a save slot does: load into the listener, or save the snapshot and run onSaved.
 */
public class SaveLoadRequest {
    public interface LoadListener {
        void onLoad(GameSnapshot snapshot);
    }

    public final boolean isLoad;
    public final GameSnapshot snapshot;
    public final LoadListener loadListener;
    public final Runnable onSaved;

    public SaveLoadRequest(boolean isLoad, GameSnapshot snapshot, LoadListener loadListener, Runnable onSaved) {
        this.isLoad = isLoad;
        this.snapshot = snapshot;
        this.loadListener = loadListener;
        this.onSaved = onSaved;
    }
}
