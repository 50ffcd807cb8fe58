/*
 * Shows save slots as a grid of buttons under a back button and a title, and saves or loads a game
 * when a slot is clicked. A slot's label and its blob share one storage key, built from "Slot"
 * plus the slot number through saveStorage.toKey. A click does nothing until a caller sets
 * loadState. A load reads the blob and title into a GameSnapshot and passes it to loadListener,
 * while a save writes the snapshot, flushes preferences, relabels the button and runs onSaved.
 * setWorldSize rebuilds the layout for a new size and is also called by the constructor.
 */
package game.screens.v2;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.lines.gameplay.Difficulty;
import app.lines.geometry.Size;
import app.locale.Localizer;
import app.lines.persistence.SaveGameStore;
import app.lines.platform.Platform;
import app.lines.saves.GameSnapshot;
import app.lines.saves.SaveLoadRequest;
import app.lines.text.labels.TextKey;
import app.lines.ui.Board;
import app.lines.widgets.buttons.GameButton;
import app.lines.widgets.layout.GridFit;

import app.util.Helpers;

@AutoFactory
public class SaveLoadPanel extends BasePanel {

    /**
     * Set by the caller to say whether a click loads or saves; while it is null, clicks are
     * ignored.
     */
    public SaveLoadRequest loadState;
    public final Board buttonFactory;
    public final SaveGameStore saveStorage;
    public final Localizer gameRepository;
    public final Button backButton;
    public final Label titleLabel;
    public final GameButton[] slotButtons;

    public SaveLoadPanel(
    		@Provided SaveGameStore saveStorage,
    		@Provided Board buttonFactory,
    		@Provided Localizer gameRepository,
    		@Provided Platform platform,
    		Difficulty gameController,
    		Size worldSize
    ){
        super();
        this.buttonFactory = buttonFactory;
        // Large screens get 12 slots and others 8, and slotButtons holds one button per slot.
        int slotsCount = platform.isLargeScreen() ? 12 : 8;
        this.saveStorage = saveStorage;
        this.gameRepository = gameRepository;
        this.backButton = buttonFactory.createButton(TextKey.BACK.toString(), gameController::back);
        this.titleLabel = buttonFactory.createLabel("Save Game");

        this.slotButtons = new GameButton[slotsCount];
        for(int i = 0;i<slotsCount;i++){
            // A final copy of i gives each click handler its own slot number, since the changing
            // loop variable cannot be captured by a lambda.
            final int index = i;
            slotButtons[i] = buttonFactory.createSlotButton(getSlotLabel(i), () -> onSlotClicked(index),
            	() -> buttonFactory.onSlotTouchDown(),
            	() -> buttonFactory.onSlotTouchUp());
        }
        setWorldSize(worldSize);
    }

    @Override
    public void setWorldSize(Size worldSize) {
	    this.validate();

    	float width = worldSize.width;
    	float height = worldSize.height;
    	Table backButtonTable = Helpers.buttonRow(width, 150, backButton);
    	clearChildren();
    	add(backButtonTable).prefWidth(width).top();
    	row();
    	add(titleLabel);
    	row();
    	// Slots get three quarters of the height; Helpers.gridFit sizes the grid in 380-pixel cells with
    	// 30-pixel gaps.
    	float childHeight = 3*height/4;
    	float childWidth = 380f;
    		    	
	    GameButton[] widgets = this.slotButtons;
	    
	    GridFit cols = Helpers.gridFit(width, childWidth, 30f);
	    GridFit rows = Helpers.gridFit(childHeight, childWidth, 30f);

	    
	    int numColumns = cols.count;
	    int numRows = rows.count;
	    int size = widgets.length;
	    Table child = new Table();
	    Cell cell;
	    int index= 0;
	    
	    // Buttons fill rows left to right, with padLeft separating columns and a 30-unit top pad
	    // set on each new row. The loop stops once every button is placed, so 8 slots in 3 columns
	    // give rows of 3, 3 and 2; at most numRows times numColumns slots are placed.
	    for (int i = 0; i < numRows; i++) {// rows
	        for (int j = 0; j < numColumns && index < size; j++, index++) { // cols
	            cell = child.add(widgets[index]).prefSize(childWidth);
	            if (j > 0) { 
	            	cell.padLeft(30f);
	            }
	        }
	        child.row().padTop(30f);
	        if (index >= size) {
	        	break;
	        }
	    }
	    add(child).prefWidth(width).expand();
    }

    /**
     * Reads the saved title stored under the slot's key; an empty or unreadable title is shown as
     * "?".
     */
    public final String getSlotLabel(int slot){
        String slotKey = getSlotKey(slot);
        String label = "";
        try {
            String storageKey = saveStorage.toKey(slotKey);
            label = saveStorage.preferences.getString(storageKey);
        } catch (RuntimeException e) {
            // an unreadable slot is shown as empty
        }
        return label.isEmpty() ? "?" : label;
    }

    /**
     * Slot 3 gives "Slot3", which toKey turns into the key shared by the slot's blob and title.
     */
    public final String getSlotKey(int slot){
        return "Slot" + slot;
    }

    public void onSlotClicked(int slot) {
        if(loadState != null){
            String slotKey = getSlotKey(slot);
            SaveLoadRequest request = this.loadState;
            GameSnapshot loadedState = null;
            // On load, a failure reading the blob is logged and the listener is not called, while
            // a failure reading only the title keeps an empty title.
            if(request.isLoad){
                try {
                    byte[] data = saveStorage.blobStore.load(saveStorage.toKey(slotKey));
                    String title = "";
                    try {
                        String storageKey = saveStorage.toKey(slotKey);
                        title = saveStorage.preferences.getString(storageKey);
                    } catch (RuntimeException e) {
                        // keep the empty title
                    }
                    loadedState = new GameSnapshot(title, data, null);
                } catch (RuntimeException e) {
                    saveStorage.logger.info("Unable to load game id " + slotKey + ", error: " + e.getMessage());
                }
                if(loadedState != null) {
                    this.loadState.loadListener.onLoad(loadedState);
                }
            } else {
                GameSnapshot snapshot = request.snapshot;
                // The blob is written before the title, then preferences are flushed. A failure
                // is logged and skips the remaining steps, the label and onSaved.
                try {
                    String storageKey = saveStorage.toKey(slotKey);
                    saveStorage.blobStore.save(storageKey, snapshot.data);
                    saveStorage.preferences.putString(storageKey, snapshot.title);
                    saveStorage.preferences.flush();
                } catch (RuntimeException e) {
                    saveStorage.logger.info("Unable to save game id " + slotKey + ", error: " + e.getMessage());
                    return;
                }
                // The label is read back from storage.
                slotButtons[slot].setText(getSlotLabel(slot));
                this.loadState.onSaved.run();
            }
        }
    }

	@Override
	public boolean isRoot() {
		return false;
	}

	@Override
	public String getTitle() {
		return "Save/Load Game";
	}

	@Override
	public void onActivate() {
	}
}
