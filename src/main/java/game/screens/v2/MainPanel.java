/*
 * Builds the main game screen: a row of command buttons above a board and up to two tile views
 * taken from boardView. The constructor makes the buttons through the Board factory and adds the
 * theme, download, upgrade and refresh buttons only under their conditions. It then sets mode
 * LOCAL and calls setBoardDimension, which relayouts when Helpers.equal reports a change. relayout
 * clears the panel, rebuilds the button row and hands placement to a Relayouter; MainLayout is
 * one, and it sizes the board with computeBoardSize. setMode relabels and enables the undo and
 * new-game buttons, and onUndo and onNewOrRefresh pick the gameController call by the same mode.
 */
package game.screens.v2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.tile.Dimension;

import app.lines.billing.Edition;
import game.board.view.BoardBase;
import game.board.view.BoardView;
import app.lines.board.Tileset;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.events.InstallEvent;
import app.lines.events.ThemeChooserEvent;
import app.lines.events.UpgradeEvent;
import app.lines.gameplay.Difficulty;
import app.lines.geometry.Size;
import app.lines.grid.GridSize;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.lines.platform.Platform;
import app.lines.text.labels.TextKey;
import app.lines.ui.Board;
import app.lines.widgets.buttons.GameButton;

import app.util.Helpers;

import java.util.ArrayList;
import java.util.List;

import services.GameServices;
import services.Navigator;
import services.PreferenceStore;

@AutoFactory
public class MainPanel extends BasePanel {
    public final Navigator navigator;
    public final GameButton menuButton;
    public final Restarter iapHandler;
    public final GameButton undoButton;
    public final GameButton newGameButton;
    public final GameButton refreshButton;
    public final GameButton upgradeButton;
    public final Board buttonFactory;
    public final GameButton downloadButton;
    public final EventBus<GameEvent> screenStack;
    public final GameButton themeButton;
    public final LayoutConfig layoutConfig;
    public final GameServices game;
    public final Logger logger;
    public final Relayouter relayouter;
    public final Tileset.PixelSize tileset;
    public final Difficulty gameController;

    /**
     * Button row order is menu, new game, then refresh, theme, download and upgrade when present,
     * and undo last; relayout passes this list to Helpers.buttonRow.
     */
    public final List<Actor> buttons;
    /**
     * Replaced by setWorldSize and read by every relayout, where the relayouter treats it as the
     * space to fill.
     */
    public Size worldSize;
    /**
     * Set through setMode; onUndo and onNewOrRefresh read it to choose which gameController call
     * to make.
     */
    public GameMode mode;
    /**
     * Null until setBoardDimension stores the first dimension; the relayouter adds the tileset
     * size to its rows and columns.
     */
    public Dimension dimension;
    
    // Board related
    public final BoardBase<?,?,?> boardActor;
    public final BoardView boardView;

    /**
     * Fills the parent table, which MainPanel.relayout has already cleared, with the button table,
     * the board and the two tile views of boardView; the board size is derived from worldSize,
     * dimension, tileset and layoutConfig.
     */
    public interface Relayouter {
        void relayout(Table parent, Size worldSize, Dimension dimension, Tileset.PixelSize tileset,
            LayoutConfig layoutConfig,
            Table buttonTable,
            BoardBase<?,?,?> boardActor,
            BoardView boardView);
    }

    /**
     * Puts the buttons first, then the board. When Helpers.isWideScreen() is true the tile views sit left and
     * right of the board; otherwise they sit above and below it.
     */
    public static final class MainLayout implements Relayouter {
        public final Logger logger;
        /**
         * Its adapt result is the grid size that computeBoardSize fits to the screen.
         */
        public final BoardSizeAdapter overlay;
        /**
         * Its largeUi flag chooses the larger arm and gap sizes in relayout.
         */
        public final PreferenceStore orientation;

        public MainLayout(
            final LoggerFactory loggerFactory,
            final BoardSizeAdapter overlay,
            final PreferenceStore orientation
        ) {
            super();
            this.logger = loggerFactory.create(MainLayout.class);
            this.overlay = overlay;
            this.orientation = orientation;
        }

        /**
         * Reserves vertical room for the tile views and sizes the board. It then adds the button
         * row at the top and detaches the board and views from any previous layout. Finally it
         * places them in one wide row or in a column, depending on Helpers.isWideScreen().
         */
        @Override
        public void relayout(
            final Table parent,
            final Size worldSize,
            final Dimension dimension,
            final Tileset.PixelSize tileset,
            final LayoutConfig layoutConfig,
            final Table buttonTable,
            final BoardBase<?,?,?> boardActor,
            final BoardView boardView
        ) {
        	
        	logger.debug("Relayout with worldsize %s", worldSize);
        	final float worldWidth = worldSize.width;
        	final float worldHeight = worldSize.height;
        	float buttonWidth = worldWidth;
        	float buttonHeight = 160f;
    		
            // The board grid counts the dimension plus the tileset size: a 9 by 9 dimension with a
            // 1 by 1 tileset gives 10 by 10 before overlay.adapt.
            final GridSize tilesetSize = tileset.size;
            final GridSize dimensionSize =
                new GridSize(dimension.getNumberOfRows() + tilesetSize.rows,dimension.getNumberOfColumns()+ tilesetSize.columns);
            
            final Actor tiles = boardView.getOverlayTiles();
            final Actor tiles2 = boardView.getBoardTiles();
            // armSize is the room reserved for a present tile view in a column layout; space is
            // the smaller gap used when a view is absent or the screen is wide.
            final float armSize = orientation.largeUi() ? 200f : 130f;
            final float space = orientation.largeUi() ? 50f : 30f;
            // spaceRight includes spaceLeft, so it is the total height kept free around the board.
            // Small UI, both views, Helpers.isWideScreen() false: 160+130=290, then 290+130=420.
            final float spaceLeft = tiles == null || Helpers.isWideScreen() ? 160f + space: 160f + armSize;
            // On a wide screen both terms are gaps: with large UI that is 160+50=210, then
            // 210+50=260.
            final float spaceRight = tiles2 == null || Helpers.isWideScreen() ? spaceLeft + space : spaceLeft + armSize;
            
            final Size boardSize = computeBoardSize(logger, worldSize, overlay.adapt(dimensionSize), layoutConfig, spaceRight);
            logger.debug("Board Size %s", boardSize);
            logger.debug("Parent Origin %s %s size %s %s", parent.getOriginX(), parent.getOriginY(), parent.getWidth(), parent.getHeight());
            
            // The button row takes the full world width and 160 units of height, the same 160
            // counted in the reserved space; expand().top() pins it to the top of the panel.
            parent.add(buttonTable).prefWidth(buttonWidth).prefHeight(buttonHeight).expand().top();
            parent.row();
        	
            // Zeroing the size and removing each actor detaches it from the table it sat in last
            // time, including the nested table of a wide layout, before it is added again below.
            if (tiles != null) {
            	tiles.setSize(0F, 0F);
            	tiles.remove();
            }
            if (tiles2 != null) {
            	tiles2.setSize(0F, 0F);
            	tiles2.remove();
            }
            if (boardActor != null) {
            	boardActor.setSize(0F, 0F);
            	boardActor.remove();
            }
            if (Helpers.isWideScreen()) {
            	// The width beside the board is split between the two views. With both present
            	// each gets half; with only tiles, tiles gets three quarters and tiles2 a quarter;
            	// otherwise tiles2 gets three quarters. Example: a world 1920 wide and a board
            	// 1000 wide leave 920, so 460 each, or 690 and 230.
            	final float spaceLeftX = worldWidth - boardSize.width;
            	float tileWidth;
            	float tileWidth2;
            	
            	if (tiles != null && tiles2 != null) {
            		tileWidth = spaceLeftX/2;
            		tileWidth2 = tileWidth;
            	} else if (tiles != null) {
            		tileWidth2 = spaceLeftX/4;
            		tileWidth = spaceLeftX * 3/4;
            	} else {
            		tileWidth2 = spaceLeftX * 3/4;
            		tileWidth = spaceLeftX/4;
            	}
        		logger.debug("Space left %s", spaceLeftX);
        		
        		// The views and the board share one nested row, so they sit side by side at the
        		// board's height.
        		final Table attachedTable = new Table();
        		attachedTable.add(tiles).prefWidth(tileWidth).prefHeight(boardSize.height);
        		attachedTable.add(boardActor).prefWidth(boardSize.width).prefHeight(boardSize.height);
        		attachedTable.add(tiles2).prefWidth(tileWidth2).prefHeight(boardSize.height);
				parent.add(attachedTable).prefWidth(worldWidth);
        	} else {
            	// Height left after the board and the 160-unit button row. Example: 1920 high with
            	// a 1080 board leaves 680; with both views each gets 340.
            	final float spaceLeftY = worldHeight - boardSize.height - buttonHeight;
            	
            	float tileHeight;
            	
            	// With one view, tiles takes two thirds but at least armSize. When only tiles2
            	// exists, tileHeight is the remainder, so tiles2 gets the larger share through
            	// tileHeight2. Example with 680 left: tiles alone gets 453.3, and tiles2 alone
            	// gets 680 - 226.7 = 453.3.
            	if (tiles == null || tiles2 == null) {
	            	if  (tiles2 == null && tiles != null) {
	            		tileHeight = Math.max(armSize, spaceLeftY * 2 / 3);
	            	} else if (tiles == null && tiles2 != null) {
	            		tileHeight = spaceLeftY - Math.max(armSize, spaceLeftY * 2 / 3);
	            	} else {
	            		tileHeight = spaceLeftY / 2;
	            	}
            	} else {
            		tileHeight = spaceLeftY / 2;
            	}
            	// The two heights always add up to spaceLeftY.
            	final float tileHeight2 = spaceLeftY - tileHeight;
	        	if (tiles != null) {
	        		parent.add(tiles).prefWidth(worldWidth).prefHeight(tileHeight);
	        		parent.row();
	        	}
	        	// The board cell uses a fixed width and height so it keeps the computed size,
	        	// while the tile views only get preferred sizes.
	        	parent.add(boardActor).width(boardSize.width).height(boardSize.height);
	        	parent.row();
	        	if (tiles2 != null) {
	        		parent.add(tiles2).prefWidth(worldWidth).prefHeight(tileHeight2);
	        	}
        	}
        }
  	}
    
    /**
     * Decides how setMode labels the undo and new-game buttons and what onUndo and onNewOrRefresh
     * do.
     */
    public static enum GameMode {
        LOCAL, ONLINE_IN_PROGRESS, ONLINE_OVER
    };

    public MainPanel(
        @Provided LoggerFactory loggerFactory1,
        @Provided Platform mode,
        @Provided Edition size,
        @Provided Board factory,
        @Provided Dimension dimension, 
        @Provided Navigator navigator,
        @Provided Platform platform,
        @Provided EventBus<GameEvent> events,
        @Provided Tileset.PixelSize tileset,
        @Provided LayoutConfig layoutConfig,
        @Provided Relayouter relayouter,
        @Provided Restarter iapHandler,
        @Provided GlobalOptionUiState uiState,
        @Provided GameServices game,
        @Provided PreferenceStore logger,
        Difficulty gameController,
        Size worldSize,
        BoardBase<?,?,?> boardActor,
        BoardView boardView
    ) {
        super();
        this.logger = loggerFactory1.create(MainPanel.class);
        this.navigator = navigator;
        this.screenStack = events;
        this.iapHandler = iapHandler;
        this.relayouter = relayouter;
        this.tileset = tileset;
        this.buttonFactory = factory;
        this.layoutConfig = layoutConfig;
        this.worldSize = worldSize;
        this.gameController = gameController;

        this.undoButton = this.buttonFactory.createButton(TextKey.UNDO.toString(), this::onUndo);

        this.game = game;

        this.menuButton = factory.createButton(TextKey.MENU.toString(), gameController::openMenu);
        this.newGameButton = factory.createButton(getNewGameLabel(), this::onNewOrRefresh);
        this.refreshButton = factory.createButton(TextKey.REFRESH.toString(), this::onRefresh);
        // The theme button exists only on the MAIN option screen when logger.hideThemes() is
        // false; a click posts a ThemeChooserEvent and then calls navigator.sync(). A null button
        // is left out of the row.
        this.themeButton = uiState.type == GlobalOptionUiState.Type.MAIN && !logger.hideThemes() ? factory.createButton(TextKey.THEME_CHOOSER.toString(), () -> {
            this.screenStack.post(new ThemeChooserEvent());
            this.navigator.sync();
        }) : null;
        // Only GOOGLE_INSTANT gets the download button, which posts an InstallEvent.
        this.downloadButton = platform == Platform.GOOGLE_INSTANT ? factory.createButton(TextKey.DOWNLOAD.toString(),
	            () -> this.screenStack.post(new InstallEvent())) : null;
        // The accent upgrade button appears only when mode is OSX and size is FREE.
        this.upgradeButton = mode == Platform.OSX && size == Edition.FREE ? factory.createAccentButton(TextKey.UPGRADE.toString(),
	            this::onUpgrade) : null;
        this.boardView = boardView;
        this.boardActor = boardActor;
        // Runs after undoButton and newGameButton exist, since setMode sets their text and active
        // state.
        setMode(GameMode.LOCAL);

        this.buttons = new ArrayList<>();
        this.buttons.add(menuButton);
        this.buttons.add(newGameButton);
        // refreshButton joins only when hasNewGame is true; otherwise newGameButton itself carries
        // the REFRESH label from getNewGameLabel.
        if (this.iapHandler.hasNewGame) {
            this.buttons.add(refreshButton);
        }
        if (this.themeButton != null) {
            this.buttons.add(themeButton);
        }
        if (this.downloadButton != null) {
            this.buttons.add(downloadButton);
        }
        if (this.upgradeButton != null) {
            this.buttons.add(upgradeButton);
        }
        this.buttons.add(undoButton);
        Helpers.sizeButtons(buttons, true);
        // Comes last because any relayout it triggers reads buttons, boardActor and boardView,
        // which are all set by now.
        setBoardDimension(dimension);
    }
    
    /**
     * Fits a board of boardSize columns by rows into the world, with height limited to the world
     * height minus spaceForauxiliaryViews. The width is capped by that height times columns over
     * rows, by the world width minus two margins and by config.maxBoardWidth, and the height
     * follows from the width by the grid ratio. Example: a 1080 by 1920 world, 420 reserved, a 10
     * by 10 grid, margin 20 and max 2000 give a height limit of 1500 and a width limit of 1040, so
     * the board is 1040 by 1040. A null logger skips the debug line.
     */
    public static Size computeBoardSize(Logger logger,
    		Size worldSize,
    		GridSize boardSize,
    		LayoutConfig config,
    		float spaceForauxiliaryViews) {

        final float worldWidth = worldSize.width;
        final float worldHeight = worldSize.height - spaceForauxiliaryViews;
        
        float maxBoardWidth = boardSize.columns * worldHeight / boardSize.rows;
        float boardWidth = Math.min(config.maxBoardWidth, Math.min(maxBoardWidth, worldWidth - config.margin * 2));
        float boardHeight = boardSize.rows * boardWidth / boardSize.columns;
        
        if (logger != null) {
        	logger.debug("Max board width %.2f max board height %.2f board width %.2f board height %.2f", maxBoardWidth, worldHeight, boardWidth, boardHeight);
        }
        return new Size(boardWidth, boardHeight);
    }

    /**
     * Validates the panel and marks its size as changed, stores the new world size and rebuilds
     * the whole layout through relayout.
     */
    @Override
    public void setWorldSize(Size worldSize) {
    	validate();
    	sizeChanged();
        logger.debug("Updating worldsize to %s", worldSize);
        logger.debug("My parent size %s %s",getParent().getWidth(), getParent().getHeight());
        logger.debug("My size %s %s",getWidth(), getHeight());
        this.worldSize = worldSize;
        relayout();
    }

    public final String getNewGameLabel() {
        return iapHandler.hasNewGame ? TextKey.NEW_GAME.toString() : TextKey.REFRESH.toString();
    }

    /**
     * In ONLINE_IN_PROGRESS a click does nothing, and setMode also makes the button inactive in
     * that mode.
     */
    public final void onNewOrRefresh() {
        if (mode == GameMode.LOCAL) {
            gameController.newGame();
        } else if (mode == GameMode.ONLINE_OVER) {
            gameController.rematch();
        }
    }

    public final void onRefresh() {
        gameController.refresh();
    }

    /**
     * LOCAL undoes a move and ONLINE_IN_PROGRESS surrenders, matching the SURRENDER label that
     * setMode shows; in ONLINE_OVER nothing happens and the button is inactive.
     */
    public final void onUndo() {
        if (mode == GameMode.LOCAL) {
            this.gameController.undo();
        } else if (mode == GameMode.ONLINE_IN_PROGRESS) {
            this.gameController.surrender();
        }
    }

    /**
     * Posts the event before navigator.sync(), the same order the theme button uses.
     */
    public final void onUpgrade() {
        screenStack.post(new UpgradeEvent());
        this.navigator.sync();
    }

    /**
     * Also reapplies the new-game label from getNewGameLabel; both online modes show SURRENDER on
     * the undo button.
     */
    public void setMode(GameMode mode) {
        this.mode = mode;
        newGameButton.setText(getNewGameLabel());

        switch (mode) {
        case LOCAL:
            undoButton.setText(TextKey.UNDO.toString());
            undoButton.setActive(true);
            newGameButton.setActive(true);
            break;
        case ONLINE_IN_PROGRESS:
            undoButton.setText(TextKey.SURRENDER.toString());
            newGameButton.setActive(false);
            undoButton.setActive(true);
            break;
        case ONLINE_OVER:
            undoButton.setText(TextKey.SURRENDER.toString());
            undoButton.setActive(false);
            newGameButton.setActive(true);
            break;
        }
    }

    /**
     * The board listener is rebound and the layout rebuilt only when Helpers.equal returns false for the
     * new and current dimension.
     */
    public void setBoardDimension(Dimension newSize) {
        if (!Helpers.equal(newSize, dimension)) {
        	dimension = newSize;
        	boardView.setBoardListener(this.boardActor);
        	relayout();
        }
    }

    /**
     * Clearing first keeps old cells from piling up, since the relayouter only adds to the panel;
     * the button row is rebuilt from buttons on each call.
     */
    public final void relayout() {
        clearChildren();
        Table buttonTable = Helpers.buttonRow(worldSize.width, 150, this.buttons);
        relayouter.relayout(this, worldSize, dimension, tileset, layoutConfig, buttonTable, boardActor, boardView);
    }

	@Override
	public boolean isRoot() {
		return true;
	}

	@Override
	public String getTitle() {
		return "Main";
	}

	@Override
	public void onActivate() {
	}
}
