package e.f.b.c.d.n.v;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;

/**
 * The project's shared static helpers.
 */
public final class j_2 {
    private j_2() {
    }

    /** Whether the two are equal, nulls included. */
    public static boolean d0(Object a, Object b) {
        return Objects.equal(a, b);
    }

    /** Fails when the condition does not hold. */
    public static void M(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Fails on null with the message; returns the value. */
    public static <T> T H(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Fails on null; returns the value. */
    public static <T> T J(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Runs the runnable when the filter accepts the event. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void R0(Predicate filter, Runnable runnable, Object event) {
        if (filter.apply(event)) {
            runnable.run();
        }
    }

    /** A to-string helper named after the object's class. */
    public static MoreObjects.ToStringHelper E1(Object self) {
        return MoreObjects.toStringHelper(self);
    }

    /** The shared random source. */
    public static final app.lines.util.random.RandomSource f = new app.lines.util.random.RandomSource();

    /** The title of the share dialog in the locale's language (Russian or English). */
    public static String z1(java.util.Locale locale) {
        return "ru".equals(locale.getLanguage()) ? "Поделиться" : "Share";
    }
    /** Row-major index of the cell in the dimension. */
    public static int k0(com.rensalix.serializable.tile.Cell cell, com.rensalix.serializable.tile.Dimension dimension) {
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    /** The cell of a name such as "e6": letter column, number row (both from a and 1). */
    public static com.rensalix.serializable.tile.Cell v(String name) {
        return com.rensalix.serializable.tile.Cell.of(Integer.parseInt(name.substring(1)) - 1, name.charAt(0) - 'a');
    }

    /**
     * The shortest free path of a move, from its cell to its target, through orthogonal cells
     * holding no grown piece; cells null when there is none.
     */
    @SuppressWarnings("rawtypes")
    public static lines.core.result.CellSelection r(app.game.board.Board board,
            com.rensalix.serializable.lines.models.LinesPieceMove move) {
        com.rensalix.serializable.tile.Cell from = move.getFromCell();
        com.rensalix.serializable.tile.Cell to = move.getToCell();
        java.util.Map<com.rensalix.serializable.tile.Cell, com.rensalix.serializable.tile.Cell> previous = new java.util.HashMap<>();
        java.util.ArrayDeque<com.rensalix.serializable.tile.Cell> queue = new java.util.ArrayDeque<>();
        previous.put(from, from);
        queue.add(from);
        while (!queue.isEmpty() && !previous.containsKey(to)) {
            com.rensalix.serializable.tile.Cell cell = queue.poll();
            for (int[] step : new int[][]{{-1, 0}, {1, 0}, {0, -1}, {0, 1}}) {
                com.rensalix.serializable.tile.Cell next = com.rensalix.serializable.tile.Cell.of(cell.getRow() + step[0], cell.getColumn() + step[1]);
                if (board.isOnBoard(next) && !previous.containsKey(next) && !isGrown(board.getPiece(next))) {
                    previous.put(next, cell);
                    queue.add(next);
                }
            }
        }
        java.util.List<com.rensalix.serializable.tile.Cell> path = null;
        if (!to.equals(from) && previous.containsKey(to)) {
            path = new java.util.ArrayList<>();
            for (com.rensalix.serializable.tile.Cell cell = to; !cell.equals(from); cell = previous.get(cell)) {
                path.add(0, cell);
            }
            path.add(0, from);
        }
        return new lines.core.result.CellSelection(path, null);
    }

    private static boolean isGrown(Object piece) {
        return piece != null && ((com.rensalix.serializable.lines.models.LinesPieceType) piece).isGrown();
    }

    /** The cells standing in lines of at least the length of one grown piece type, in the four directions. */
    @SuppressWarnings("rawtypes")
    public static java.util.List<com.rensalix.serializable.tile.Cell> X(app.game.board.Board board, int length) {
        java.util.Set<com.rensalix.serializable.tile.Cell> found = new java.util.LinkedHashSet<>();
        for (Object o : board.getDimension()) {
            com.rensalix.serializable.tile.Cell cell = (com.rensalix.serializable.tile.Cell) o;
            Object piece = board.getPiece(cell);
            if (!isGrown(piece)) {
                continue;
            }
            for (app.game.geometry.Direction direction : app.game.geometry.Direction.ALL) {
                java.util.List<com.rensalix.serializable.tile.Cell> run = new java.util.ArrayList<>();
                for (com.rensalix.serializable.tile.Cell c = cell; board.isOnBoard(c) && piece.equals(board.getPiece(c)); c = c.apply(direction)) {
                    run.add(c);
                }
                if (run.size() >= length) {
                    found.addAll(run);
                }
            }
        }
        return new java.util.ArrayList<>(found);
    }

    /** Loads the asset if it is not loaded yet and returns it. */
    public static <T> T W0(app.lines.logging.Logger logger, com.badlogic.gdx.assets.AssetManager assets, String name, Class<T> type) {
        if (!assets.isLoaded(name, type)) {
            logger.debug("Loading %s", name);
            assets.load(name, type);
            assets.finishLoadingAsset(name);
        }
        return assets.get(name, type);
    }

    /** Places the actor with its centre at (x, y). */
    public static void s1(com.badlogic.gdx.scenes.scene2d.Actor actor, float x, float y) {
        actor.setPosition(x, y, com.badlogic.gdx.utils.Align.center);
    }

    public static app.lines.geometry.Bounds s0(com.badlogic.gdx.scenes.scene2d.Actor actor) {
        return new app.lines.geometry.Bounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
    }

    public static void w1(com.badlogic.gdx.scenes.scene2d.Actor actor, app.lines.geometry.Context2 size) {
        actor.setSize(size.width, size.height);
    }

    public static void x1(com.badlogic.gdx.scenes.scene2d.ui.Image image, com.badlogic.gdx.graphics.Texture texture) {
        image.setDrawable(Z(texture));
    }

    /** The colour of an ARGB int. */
    public static com.badlogic.gdx.graphics.Color i0(int argb) {
        com.badlogic.gdx.graphics.Color color = new com.badlogic.gdx.graphics.Color();
        com.badlogic.gdx.graphics.Color.argb8888ToColor(color, argb);
        return color;
    }

    /** The ARGB int of a colour. */
    public static int D1(com.badlogic.gdx.graphics.Color color) {
        return com.badlogic.gdx.graphics.Color.argb8888(color);
    }

    /** The shadow colour: the colour dimmed to the strength (0 to 1). */
    public static com.badlogic.gdx.graphics.Color H1(com.badlogic.gdx.graphics.Color color, float strength) {
        return color.cpy().lerp(0, 0, 0, color.a, 1 - strength);
    }

    public static String q1(String text, int times) {
        return text.repeat(times);
    }

    /** The value with at least the given number of digits, zero padded. */
    public static String j1(int value, int digits) {
        return String.format(java.util.Locale.ROOT, "%0" + digits + "d", value);
    }

    /**
     * Flashes at the pixel after the delay: a square of the colour and size grows by the scale and
     * fades over the duration; when recurring it does so count times, repeatDelay apart.
     */
    public static com.badlogic.gdx.scenes.scene2d.Action S(com.badlogic.gdx.scenes.scene2d.Group parent, app.lines.layout.Point pixel,
            com.badlogic.gdx.graphics.Color color, long size, double delay, double repeatDelay, double scale, float duration, int count, boolean recurring) {
        Runnable flash = () -> {
            app.lines.ui.widget.PanelActor panel = new app.lines.ui.widget.PanelActor(0, color);
            panel.setSize(size, size);
            panel.setOrigin(com.badlogic.gdx.utils.Align.center);
            s1(panel, pixel.x, pixel.y);
            parent.addActor(panel);
            panel.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo((float) scale, (float) scale, duration),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(duration)), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
        };
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay((float) delay),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat(recurring ? count : 1, com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.run(flash), com.badlogic.gdx.scenes.scene2d.actions.Actions.delay((float) repeatDelay))));
    }

    /**
     * Floating text: the text appears centred on the pixel, startingY above it, rises by the rise
     * distance and fades over the duration; the action lasts that long. A second colour draws a
     * shadow offset by the padding.
     */
    public static com.badlogic.gdx.scenes.scene2d.Action T(com.badlogic.gdx.scenes.scene2d.Group parent, app.lines.layout.Point pixel,
            com.badlogic.gdx.graphics.Color color, com.badlogic.gdx.graphics.Color shadow, com.badlogic.gdx.graphics.g2d.BitmapFont font, String text,
            double padding, double startingY, float rise, float duration) {
        Runnable show = () -> {
            com.badlogic.gdx.scenes.scene2d.Group group = new com.badlogic.gdx.scenes.scene2d.Group();
            if (shadow != null) {
                com.badlogic.gdx.scenes.scene2d.ui.Label back = new com.badlogic.gdx.scenes.scene2d.ui.Label(text, new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(font, shadow));
                s1(back, (float) padding, (float) -padding);
                group.addActor(back);
            }
            com.badlogic.gdx.scenes.scene2d.ui.Label label = new com.badlogic.gdx.scenes.scene2d.ui.Label(text, new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(font, color));
            s1(label, 0, 0);
            group.addActor(label);
            group.setPosition(pixel.x, pixel.y + (float) startingY);
            parent.addActor(group);
            group.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0, rise, duration), com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(duration)),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
        };
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.run(show),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(duration));
    }

    /** An action that is done at once. */
    public static app.lines.action.Action a0() {
        return new app.lines.action.RunAction(app.ui.tile.NoOpRunnable.instance, "Empty");
    }

    /** All the actions at once. */
    public static app.lines.action.Action u0(java.util.List<? extends app.lines.action.Action> actions) {
        return new app.lines.action.ParallelAction(actions);
    }

    /** A new unique token. */
    public static String m1() {
        return java.util.UUID.randomUUID().toString();
    }

    public static void e1(com.badlogic.gdx.graphics.g2d.BitmapFont font, float scale) {
        font.getData().setScale(scale);
    }

    /** A copy of the font with data of its own, so it scales on its own. */
    public static com.badlogic.gdx.graphics.g2d.BitmapFont P(com.badlogic.gdx.graphics.g2d.BitmapFont font) {
        com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData data = font.getData();
        return new com.badlogic.gdx.graphics.g2d.BitmapFont(new com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData(data.fontFile, data.flipped),
                font.getRegions(), font.usesIntegerPositions());
    }

    /** Whether the screen is wider than high. */
    public static boolean B1() {
        return com.badlogic.gdx.Gdx.graphics.getWidth() > com.badlogic.gdx.Gdx.graphics.getHeight();
    }

    /** The texture as a drawable. */
    public static com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable Z(com.badlogic.gdx.graphics.Texture texture) {
        return new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(texture);
    }

    /** A row of buttons, width wide, sharing it equally, each in a cell of the given height. */
    public static com.badlogic.gdx.scenes.scene2d.ui.Table T0(float width, float height, java.util.List<? extends com.badlogic.gdx.scenes.scene2d.Actor> buttons) {
        com.badlogic.gdx.scenes.scene2d.ui.Table table = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        table.defaults().pad(10).height(height - 20).width(width / Math.max(1, buttons.size()) - 20).expandX();
        for (com.badlogic.gdx.scenes.scene2d.Actor button : buttons) {
            table.add(button);
        }
        return table;
    }

    public static com.badlogic.gdx.scenes.scene2d.ui.Table U0(float width, float height, com.badlogic.gdx.scenes.scene2d.Actor... buttons) {
        return T0(width, height, java.util.Arrays.asList(buttons));
    }

    /** With uniform, every text button gets the label width of the widest; else its own. */
    public static void u1(java.util.List<? extends com.badlogic.gdx.scenes.scene2d.Actor> buttons, boolean uniform) {
        float width = 0;
        for (com.badlogic.gdx.scenes.scene2d.Actor button : buttons) {
            if (button instanceof com.badlogic.gdx.scenes.scene2d.ui.TextButton) {
                width = Math.max(width, ((com.badlogic.gdx.scenes.scene2d.ui.TextButton) button).getLabel().getPrefWidth());
            }
        }
        for (com.badlogic.gdx.scenes.scene2d.Actor button : buttons) {
            if (button instanceof com.badlogic.gdx.scenes.scene2d.ui.TextButton) {
                com.badlogic.gdx.scenes.scene2d.ui.TextButton textButton = (com.badlogic.gdx.scenes.scene2d.ui.TextButton) button;
                textButton.getLabelCell().width(uniform ? width : textButton.getLabel().getPrefWidth());
            }
        }
    }

    /** How many cells of the size, with the gap between them, fit in the length. */
    public static app.lines.widgets.layout.GridFit p0(float length, float cell, float gap) {
        return new app.lines.widgets.layout.GridFit((int) ((length + gap) / (cell + gap)));
    }
}
