/*
 * Static helpers shared across the game: Guava-backed checks and equality, searches over board
 * cells and grown pieces, libGDX shortcuts for actors, colours, fonts and layout, and builders of
 * scene2d actions for flashes and floating text. The board searches read the board only through
 * isOnBoard and getPiece, and both treat a cell holding a grown piece as blocked by way of
 * isGrown. The action builders return actions that do nothing until they are added to an actor.
 * Each actor they spawn removes itself once its animation ends. The only state kept is the shared
 * random source.
 */
package app.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.board.Board;
import app.game.geometry.Direction;
import app.lines.action.Action;
import app.lines.action.ParallelAction;
import app.lines.action.RunAction;
import app.lines.geometry.Bounds;
import app.lines.geometry.Size;
import app.lines.layout.Point;
import app.lines.logging.Logger;
import app.lines.ui.widget.PanelActor;
import app.lines.util.random.RandomSource;
import app.lines.widgets.layout.GridFit;
import app.ui.tile.NoOpRunnable;
import lines.core.result.CellSelection;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The project's shared static helpers.
 */
public final class Helpers {
    /**
     * Never instantiated; every member is static.
     */
    private Helpers() {
    }

    /** Whether the two are equal, nulls included. */
    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    /** Fails when the condition does not hold. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Fails on null with the message; returns the value. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            // String.valueOf turns a null message into the text "null" instead of failing a second
            // time.
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Fails on null; returns the value. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Runs the runnable when the filter accepts the event. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void runIfAccepted(Predicate filter, Runnable runnable, Object event) {
        // The filter is raw, so any event object reaches it unchecked; the runnable runs at most
        // once per call.
        if (filter.apply(event)) {
            runnable.run();
        }
    }

    /** A to-string helper named after the object's class. */
    public static MoreObjects.ToStringHelper toStringHelper(Object self) {
        return MoreObjects.toStringHelper(self);
    }

    /** The shared random source. */
    public static final RandomSource random = new RandomSource();

    /** The title of the share dialog in the locale's language (Russian or English). */
    public static String shareTitle(Locale locale) {
        // Only the language part of the locale is compared, so every Russian locale, whatever its
        // country, gets the Russian title and every other language gets English.
        return "ru".equals(locale.getLanguage()) ? "Поделиться" : "Share";
    }
    /** Row-major index of the cell in the dimension. */
    public static int cellIndex(Cell cell, Dimension dimension) {
        // With 9 columns, the cell at row 2, column 3 maps to 2 * 9 + 3 = 21; indexes stay unique
        // only while the column is below the column count.
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    /** The cell of a name such as "e6": letter column, number row (both from a and 1). */
    public static Cell parseCell(String name) {
        // "e6" gives row 6 - 1 = 5 and column 'e' - 'a' = 4; nothing is checked, so the letter
        // must be lower case and the tail must parse as an int or parseInt throws.
        return Cell.of(Integer.parseInt(name.substring(1)) - 1, name.charAt(0) - 'a');
    }

    /**
     * The shortest free path of a move, from its cell to its target, through orthogonal cells
     * holding no grown piece; cells null when there is none.
     */
    @SuppressWarnings("rawtypes")
    public static CellSelection freePath(Board board,
            LinesPieceMove move) {
        Cell from = move.getFromCell();
        Cell to = move.getToCell();
        // previous maps each reached cell to the cell it was reached from; the start maps to
        // itself so it counts as visited and ends the walk back.
        Map<Cell, Cell> previous = new HashMap<>();
        ArrayDeque<Cell> queue = new ArrayDeque<>();
        previous.put(from, from);
        queue.add(from);
        // Breadth-first: the search stops once the target is reached or no cells are left, so the
        // first path found is a shortest one.
        while (!queue.isEmpty() && !previous.containsKey(to)) {
            Cell cell = queue.poll();
            // Neighbours are tried up, down, left, right, in that order, and among paths of equal
            // length this order decides which one is kept.
            for (int[] step : new int[][]{{-1, 0}, {1, 0}, {0, -1}, {0, 1}}) {
                Cell next = Cell.of(cell.getRow() + step[0], cell.getColumn() + step[1]);
                // A neighbour is taken only when it is on the board, not yet reached and holds no
                // grown piece, so a target holding a grown piece is never reached.
                if (board.isOnBoard(next) && !previous.containsKey(next) && !isGrown(board.getPiece(next))) {
                    previous.put(next, cell);
                    queue.add(next);
                }
            }
        }
        List<Cell> path = null;
        // No path is built when the move stays in place or the target was not reached, and the
        // selection then holds null.
        if (!to.equals(from) && previous.containsKey(to)) {
            path = new ArrayList<>();
            // Walks back from the target through previous, inserting at the front so the list
            // reads from start to target; from (0,0) to (0,2) along an empty row this gives (0,0),
            // (0,1), (0,2).
            for (Cell cell = to; !cell.equals(from); cell = previous.get(cell)) {
                path.add(0, cell);
            }
            path.add(0, from);
        }
        return new CellSelection(path, null);
    }

    /**
     * Empty cells count as free; a non-null piece must be a LinesPieceType, or the cast throws
     * ClassCastException.
     */
    private static boolean isGrown(Object piece) {
        return piece != null && ((LinesPieceType) piece).isGrown();
    }

    /** The cells standing in lines of at least the length of one grown piece type, in the four directions. */
    @SuppressWarnings("rawtypes")
    public static List<Cell> cellsInLines(Board board, int length) {
        Set<Cell> found = new LinkedHashSet<>();
        // Visits every cell the board's dimension iterates over, and only grown pieces start runs.
        for (Object o : board.getDimension()) {
            Cell cell = (Cell) o;
            Object piece = board.getPiece(cell);
            if (!isGrown(piece)) {
                continue;
            }
            for (Direction direction : Direction.ALL) {
                List<Cell> run = new ArrayList<>();
                // The run includes the starting cell and grows while the next cell is on the board
                // and holds an equal piece.
                for (Cell c = cell; board.isOnBoard(c) && piece.equals(board.getPiece(c)); c = c.apply(direction)) {
                    run.add(c);
                }
                // With length 5 and five equal pieces in a row, the walk from an end piece toward
                // the others makes a run of 5 and adds all five; shorter runs from the inner
                // pieces are ignored.
                if (run.size() >= length) {
                    found.addAll(run);
                }
            }
        }
        // The LinkedHashSet keeps a cell found from several starts only once, in the order it was
        // first found.
        return new ArrayList<>(found);
    }

    /** Loads the asset if it is not loaded yet and returns it. */
    public static <T> T loadAsset(Logger logger, AssetManager assets, String name, Class<T> type) {
        // A missing asset is queued, and finishLoadingAsset blocks until that one asset is ready,
        // so the get below finds it loaded.
        if (!assets.isLoaded(name, type)) {
            logger.debug("Loading %s", name);
            assets.load(name, type);
            assets.finishLoadingAsset(name);
        }
        return assets.get(name, type);
    }

    /** Places the actor with its centre at (x, y). */
    public static void placeCentre(Actor actor, float x, float y) {
        actor.setPosition(x, y, Align.center);
    }

    public static Bounds bounds(Actor actor) {
        // The position is the lower-left corner in parent coordinates, as scene2d stores it.
        return new Bounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
    }

    public static void setSize(Actor actor, Size size) {
        actor.setSize(size.width, size.height);
    }

    public static void setTexture(Image image, Texture texture) {
        image.setDrawable(drawable(texture));
    }

    /** The colour of an ARGB int. */
    public static Color argbToColor(int argb) {
        Color color = new Color();
        // libGDX splits the int's alpha, red, green and blue bytes into 0..1 floats in the new
        // colour.
        Color.argb8888ToColor(color, argb);
        return color;
    }

    /** The ARGB int of a colour. */
    public static int colorToArgb(Color color) {
        return Color.argb8888(color);
    }

    /** The shadow colour: the colour dimmed to the strength (0 to 1). */
    public static Color shadowColor(Color color, float strength) {
        // cpy leaves the argument untouched, and the lerp toward black by 1 - strength keeps the
        // alpha; strength 1 returns the colour as it is, and strength 0.25 turns pure red into red
        // 0.25.
        return color.cpy().lerp(0, 0, 0, color.a, 1 - strength);
    }

    public static String repeat(String text, int times) {
        return text.repeat(times);
    }

    /** The value with at least the given number of digits, zero padded. */
    public static String zeroPad(int value, int digits) {
        // The width goes into the format string: zeroPad(7, 3) gives "007", and a longer value
        // such as 1234 is not cut; Locale.ROOT keeps the digits ASCII in every locale.
        return String.format(Locale.ROOT, "%0" + digits + "d", value);
    }

    /**
     * Flashes at the pixel after the delay: a square of the colour and size grows by the scale and
     * fades over the duration; when recurring it does so count times, repeatDelay apart.
     */
    public static SequenceAction flashAction(Group parent, Point pixel,
            Color color, long size, double delay, double repeatDelay, double scale, float duration, int count, boolean recurring) {
        Runnable flash = () -> {
            PanelActor panel = new PanelActor(0, color);
            panel.setSize(size, size);
            // With the origin at the centre, the scale grows the square around the pixel instead
            // of from its corner.
            panel.setOrigin(Align.center);
            placeCentre(panel, pixel.x, pixel.y);
            parent.addActor(panel);
            // The square scales and fades together, then removes itself from the parent.
            panel.addAction(Actions.sequence(Actions.parallel(
                    Actions.scaleTo((float) scale, (float) scale, duration),
                    Actions.fadeOut(duration)), Actions.removeActor()));
        };
        // Waits the delay, then runs the flash and waits repeatDelay, count times when recurring
        // and once otherwise; count 3 with repeatDelay 0.5 spans the delay plus 1.5 seconds.
        return Actions.sequence(Actions.delay((float) delay),
                Actions.repeat(recurring ? count : 1, Actions.sequence(
                        Actions.run(flash), Actions.delay((float) repeatDelay))));
    }

    /**
     * Floating text: the text appears centred on the pixel, startingY above it, rises by the rise
     * distance and fades over the duration; the action lasts that long. A second colour draws a
     * shadow offset by the padding.
     */
    public static SequenceAction floatingTextAction(Group parent, Point pixel,
            Color color, Color shadow, BitmapFont font, String text,
            double padding, double startingY, float rise, float duration) {
        Runnable show = () -> {
            Group group = new Group();
            // The shadow is added first so the main label draws over it, and the padding shifts it
            // right and down.
            if (shadow != null) {
                Label back = new Label(text, new Label.LabelStyle(font, shadow));
                placeCentre(back, (float) padding, (float) -padding);
                group.addActor(back);
            }
            Label label = new Label(text, new Label.LabelStyle(font, color));
            placeCentre(label, 0, 0);
            group.addActor(label);
            // The group's origin is the label centre, so the text starts startingY above the
            // pixel.
            group.setPosition(pixel.x, pixel.y + (float) startingY);
            parent.addActor(group);
            group.addAction(Actions.sequence(Actions.parallel(
                    Actions.moveBy(0, rise, duration), Actions.fadeOut(duration)),
                    Actions.removeActor()));
        };
        // Only the spawn and a wait of the duration are returned, so a sequence holding this
        // action moves on once the text has faded; the group's removal runs in its own action.
        return Actions.sequence(Actions.run(show),
                Actions.delay(duration));
    }

    /** An action that is done at once. */
    public static Action emptyAction() {
        return new RunAction(NoOpRunnable.instance, "Empty");
    }

    /** All the actions at once. */
    public static Action parallel(List<? extends Action> actions) {
        return new ParallelAction(actions);
    }

    /** A new unique token. */
    public static String newToken() {
        return UUID.randomUUID().toString();
    }

    public static void setFontScale(BitmapFont font, float scale) {
        font.getData().setScale(scale);
    }

    /** A copy of the font with data of its own, so it scales on its own. */
    public static BitmapFont copyFont(BitmapFont font) {
        BitmapFont.BitmapFontData data = font.getData();
        // A fresh BitmapFontData reads the font file again and keeps the flip flag, so the scale,
        // which lives in the data, is separate; the glyph regions, and so the textures, stay
        // shared with the original.
        return new BitmapFont(new BitmapFont.BitmapFontData(data.fontFile, data.flipped),
                font.getRegions(), font.usesIntegerPositions());
    }

    /** Whether the screen is wider than high. */
    public static boolean isWideScreen() {
        return Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }

    /** The texture as a drawable. */
    public static TextureRegionDrawable drawable(Texture texture) {
        return new TextureRegionDrawable(texture);
    }

    /** A row of buttons, width wide, sharing it equally, each in a cell of the given height. */
    public static Table buttonRow(float width, float height, List<? extends Actor> buttons) {
        Table table = new Table();
        // Each cell pads 10 on every side, hence the 20 taken off both sizes; with width 600 and
        // three buttons each cell is 600 / 3 - 20 = 180 wide, 200 with padding, and max(1, ...)
        // keeps an empty list from dividing by zero.
        table.defaults().pad(10).height(height - 20).width(width / Math.max(1, buttons.size()) - 20).expandX();
        for (Actor button : buttons) {
            table.add(button);
        }
        return table;
    }

    public static Table buttonRow(float width, float height, Actor... buttons) {
        return buttonRow(width, height, Arrays.asList(buttons));
    }

    /** With uniform, every text button gets the label width of the widest; else its own. */
    public static void sizeButtons(List<? extends Actor> buttons, boolean uniform) {
        // The first pass finds the widest text-button label; other actors are skipped in both
        // passes.
        float width = 0;
        for (Actor button : buttons) {
            if (button instanceof TextButton) {
                width = Math.max(width, ((TextButton) button).getLabel().getPrefWidth());
            }
        }
        for (Actor button : buttons) {
            if (button instanceof TextButton) {
                TextButton textButton = (TextButton) button;
                // Setting the width on the label's cell fixes the space the label gets inside its
                // button.
                textButton.getLabelCell().width(uniform ? width : textButton.getLabel().getPrefWidth());
            }
        }
    }

    /** How many cells of the size, with the gap between them, fit in the length. */
    public static GridFit gridFit(float length, float cell, float gap) {
        // n cells with n - 1 gaps fit when n * cell + (n - 1) * gap <= length, that is n <=
        // (length + gap) / (cell + gap); length 100, cell 20 and gap 5 give 105 / 25 = 4.2,
        // truncated to 4.
        return new GridFit((int) ((length + gap) / (cell + gap)));
    }
}
