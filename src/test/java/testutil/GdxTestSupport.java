/*
 * Brings up a headless libGDX runtime once per JVM and builds the game's objects for tests on top
 * of it. start() guards itself with the started flag, and graph() and create() call it first, so
 * any entry point can come first. create() builds a listener on cleared preferences, and game()
 * then advances that listener's stage five seconds and renders one frame. play() finds a move by
 * scanning every from/to cell pair of a graph's match.
 */
package testutil;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.graphics.GL20;
import com.rensalix.linesru.LinesGameListener;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.tile.Cell;
import app.di.GameComponent;
import app.game.lines.result.AppliedMove;
import app.lines.platform.Platform;
import app.lines.session.LinesMatch;
import app.mode.GameMode;
import lines.core.LinesGame;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Paths;
import java.util.Locale;

/**
 * Starts libGDX headless once: a GL20 whose calls do nothing (shaders report success), preferences
 * and local files (saves) in a new temporary folder, English as the default locale. Then makes the
 * game as the program starts it.
 */
public final class GdxTestSupport {
    static boolean started;

    public static synchronized void start() {
        if (started) {
            return;
        }
        // nanoTime gives each run its own folder, so preferences and saves from earlier runs are
        // not read.
        String dir = System.getProperty("java.io.tmpdir") + "/lines-test-" + System.nanoTime() + "/";
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless loop from calling render by itself, so frames come
        // only from act and render in the tests.
        config.updatesPerSecond = -1;
        Locale.setDefault(Locale.ENGLISH);
        // The headless backend resolves this directory against the external path, so a relative
        // path to dir is built: with external path /home/u/ and dir /tmp/lines-test-7/ it is
        // ../../tmp/lines-test-7/.
        config.preferencesDirectory = Paths.get(HeadlessFiles.externalPath).relativize(Paths.get(dir)) + "/";
        // Constructing the application assigns Gdx.app, Gdx.files and the other globals; its empty
        // listener does nothing, because the game's own listener is created and driven by hand.
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Files files = Gdx.files;
        // This must come after the application, which assigns Gdx.files: local(path) becomes
        // absolute(dir + path), so local saves land in the temporary folder, and every other call
        // goes to the original.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] {Files.class},
                (proxy, method, args) -> method.getName().equals("local") ? files.absolute(dir + args[0])
                        : method.invoke(files, args));
        GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // put(0, 1) is an absolute put, so the buffer's position stays where the
                    // caller left it.
                    if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    Class<?> type = method.getReturnType();
                    // Ints return 1, so created handles are non-zero; booleans return false,
                    // floats 0 and strings empty; void and object returns get null.
                    return type == int.class ? (Object) 1 : type == boolean.class ? (Object) false
                            : type == float.class ? (Object) 0f : type == String.class ? "" : null;
                });
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        started = true;
    }

    /** A graph as the listener makes it, with no stage, on the preferences "graph". */
    public static GameComponent graph() {
        start();
        // The "graph" preferences are not cleared here, so values one test writes remain for later
        // graphs in the same JVM.
        return new GameComponent(null, null, Platform.OSX, GameMode.DESKTOP, new AssetManager(), null,
                Gdx.app.getPreferences("graph"));
    }

    /** The game's listener, created with empty preferences and resized to 720 x 1280: the splash is on top. */
    public static LinesGameListener create() {
        start();
        // The preferences are cleared before the listener is built, so it reads nothing that
        // earlier tests stored under "lines".
        Gdx.app.getPreferences("lines").clear();
        LinesGameListener game = new LinesGameListener(null, null, Platform.OSX, GameMode.DESKTOP);
        // resize follows create, in the same order libGDX uses for a listener.
        game.create();
        game.resize(720, 1280);
        return game;
    }

    /** The game once the splash has left and a frame is drawn: the main panel, laid out, with a new game. */
    public static LinesGameListener game() {
        LinesGameListener game = create();
        // Five seconds is about 100 steps of 0.05 s, and float rounding in act's sum may add one
        // more.
        act(game, 5);
        game.render();
        return game;
    }

    public static void act(LinesGameListener game, float seconds) {
        // Steps are a fixed 0.05 s, taken while t < seconds: 0.12 gives steps at 0, 0.05 and 0.10,
        // three in all, and 0 or less gives none.
        for (float t = 0; t < seconds; t += 0.05f) {
            game.stage.act(0.05f);
        }
    }

    /** Plays the first legal move of the graph's game on its engine. */
    public static AppliedMove play(GameComponent graph) {
        LinesMatch match = graph.match.get();
        // Every ordered pair is tried in the dimension's iteration order, including from equal to
        // to, and the first pair canMove accepts is applied.
        for (Cell from : match.boardDimension) {
            for (Cell to : match.boardDimension) {
                if (match.canMove(LinesPieceMove.of(from, to))) {
                    return (AppliedMove) ((LinesGame) graph.game.get()).applyMove(LinesPieceMove.of(from, to));
                }
            }
        }
        // This is reached only when no pair is legal, and it fails the calling test.
        throw new AssertionError("no move");
    }
}
