/*
 * Wires the whole object graph in the constructor. Host objects become constant providers. Engine
 * bindings (board config, random source, chance roll, cell chooser, spawner, match, score store,
 * game) feed the board-view bindings, and these in turn feed the screens and platform services.
 * Field initializers run before the constructor body, so loggerFactory, eventBus, randomSource,
 * settings, cellMapper and the registries can be used anywhere. Each other binding must be
 * assigned before a later line passes it on or reads it. Nothing is built until get is called;
 * after that, shared bindings build once and are reused.
 */
package app.di;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.ads.AdManagerProvider;
import app.ads.AdsRemovalStore;
import app.ads.AdsRemovalStoreProvider;
import app.billing.PurchaseHandler;
import app.lines.BoardAnimatorProvider;
import app.lines.BoardDepsProvider;
import app.lines.PresenterProvider;
import app.lines.analytics.Analytics;
import app.lines.billing.Edition;
import app.lines.board.Tileset;
import app.lines.config.AnimationConfig;
import app.lines.config.CellStyle;
import app.lines.control.LinesControllerProvider;
import app.lines.difficulty.Difficulty;
import app.lines.dimens.LayoutBuilder;
import app.lines.event.EventBus;
import app.lines.geometry.Direction;
import app.lines.index.CellIndexerSource;
import app.lines.layout.CellMapper;
import app.lines.logging.LoggerFactory;
import app.lines.metrics.Metrics;
import app.lines.model.Container;
import app.lines.persistence.SaveGameStore;
import app.lines.platform.Platform;
import app.lines.scoring.ScoreConfig;
import app.lines.session.BallSpawnerProvider;
import app.lines.session.HeuristicCellChooserFactory;
import app.lines.session.JavaRandomSourceFactory;
import app.lines.session.LinesMatch;
import app.lines.session.LinesMatchProvider;
import app.lines.session.PersistentScoreStoreProvider;
import app.lines.session.ThresholdChanceRollFactory;
import app.lines.settings.Settings;
import app.lines.system.SystemInfo;
import app.lines.ui.Board;
import app.lines.ui.LabelFactory;
import app.lines.ui.widget.GridBuilder;
import app.lines.util.callback.CallbackRegistry;
import app.locale.KeyList;
import app.locale.LanguageConfig;
import app.locale.LocalizerProvider;
import app.locale.TranslatorProvider;
import app.mode.GameMode;
import app.ui.tile.FactoryProvider;
import app.ui.tile.NeverFilterProvider;
import dagger.internal.DoubleCheck;
import game.board.view.BoardBase;
import game.board.view.BoardFactoryProvider;
import game.board.view.CellGridConfigProvider;
import game.board.view.SquareBoardParamsProvider;
import game.board.view.TileBoardParamsProvider;
import game.screens.v2.MainPanel;
import game.screens.v2.MainPanelFactory;
import game.screens.v2.LayoutConfig;
import game.screens.v2.PanelStack;
import game.screens.v2.SaveLoadPanelFactory;
import javax.inject.Provider;
import lines.core.LinesGameFactory;
import lines.core.PieceImageNamerFactory;
import lines.ui.factory.GameControllerFactory;
import services.GameServices;
import storage.FlagStore;

import java.util.Locale;

/**
 * The object graph, written as Dagger would generate it: it makes the modules and one provider
 * per binding that the game or its services use, each handed to the factories that take its type. What must be one instance (the
 * bus, the match, the game, the board and the objects around them) goes through DoubleCheck. The
 * host hands in what it has: the desktop has no activity and no purchase manager (null), and no
 * path of the game asks for them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GameComponent {
    public final AppModule appModule;
    public final ConstantsModule constantsModule = new ConstantsModule();
    public final GameModule gameModule = new GameModule();
    public final LinesPieceScale linesPieceScale = new LinesPieceScale();
    public final Placeholder placeholder = new Placeholder();
    public final ActivityModule activityModule;
    public final ServiceModule serviceModule = new ServiceModule();

    public final Provider<AssetManager> assets;
    public final Provider<Preferences> preferences;
    public final Provider<Stage> stage;
    public final Provider<GameMode> gameMode;
    // Shared so every consumer logs through one LoggerFactory.
    public final Provider<LoggerFactory> loggerFactory = shared(LoggerFactory::new);
    // Raw, because consumers expect differently parameterized EventBus providers, hence the
    // (Provider) casts below; shared so all events pass through one bus.
    public final Provider<EventBus> eventBus = shared(EventBus::new);
    public final Provider activity;
    public final Provider platformType;
    public final Provider adPadding;

    // engine
    public final Provider boardConfig;
    public final Provider dimension;
    // Shared, so the match, the cell chooser, the chance roll and the tutorial all draw from one
    // random source.
    public final Provider randomSource = shared(JavaRandomSourceFactory.SingletonHolder.INSTANCE);
    public final Provider chanceRoll;
    public final Provider cellChooser;
    public final Provider ballSpawner;
    public final Provider candidateSource;
    public final Provider<LinesMatch> match;
    public final Provider<Difficulty> currentSettings;
    public final Provider analytics;
    public final Provider scoreStore;
    public final Provider game;
    public final Provider linesType;
    public final Provider serializer;

    // board view
    public final Provider settings = () -> new Settings(false);
    public final Provider pieceScaler;
    public final Provider pieceNamer;
    public final Provider filter;
    public final Provider pieceImages;
    public final Provider metrics;
    public final Provider pixelSize;
    // Each get calls the constructor, so every consumer gets its own CellMapper.
    public final Provider cellMapper = CellMapper::new;
    public final Provider tileParams;
    public final Provider squareParams;
    public final Provider cells;
    public final Provider cellGridConfig;
    public final Provider sizer;
    public final Provider boardFactory;
    // The board binding registers itself here on its first build; the animator and the line
    // controller read from this registry.
    public final Provider<CallbackRegistry> boardRegistry = shared(CallbackRegistry::new);
    public final Provider<BoardBase> board;
    public final Provider boardAnimator;
    public final Provider animator;
    public final Provider lineController;

    // screens
    public final Provider localizer;
    public final Provider labels;
    public final Provider buttons;
    // A second registry, separate from boardRegistry, that goes to BoardDepsProvider.
    public final Provider<CallbackRegistry> controllerRegistry = shared(CallbackRegistry::new);
    public final Provider textColor;
    public final Provider boardDeps;
    public final Provider presenterFactory;
    public final Provider boardViewFactory;
    public final Provider<PanelStack> panelStack;
    public final Provider adsRemovalStore;
    public final Provider uiPreferences;
    public final Provider relayouter;
    public final Provider restarter;
    public final Provider uiState;
    public final Provider<MainPanelFactory> mainPanelFactory;
    public final Provider<SaveLoadPanelFactory> saveLoadPanelFactory;
    public final Provider splashImage;
    public final Provider tutorialDeps;
    public final Provider tutorialScreenFactory;
    public final Provider tutorial;

    // platform services
    public final Provider executor;
    public final Provider premium;
    public final Provider purchaseHandler;
    public final Provider purchaseManager;
    public final Provider adManager;
    public final Provider exitHandler;
    public final Provider linkShare;
    public final Provider dialogs;
    public final Provider gameAds;
    public final Provider padding;

    public GameComponent(Activity hostActivity, PurchaseManager hostPurchaseManager, Platform hostPlatform,
            GameMode mode, AssetManager assets, Stage stage, Preferences preferences) {
        // Both modules receive the same host activity.
        appModule = new AppModule(hostActivity, hostPurchaseManager);
        activityModule = new ActivityModule(hostActivity);
        // Each of these constant providers returns the instance passed in on every get.
        this.assets = () -> assets;
        this.preferences = () -> preferences;
        this.stage = () -> stage;
        this.gameMode = () -> mode;
        this.activity = new ActivityFactory(activityModule);
        // The host platform reaches the graph only through this factory.
        this.platformType = new PlatformFactory(activityModule, () -> hostPlatform);

        boardConfig = new GridConfigFactory(linesPieceScale);
        dimension = new DimensionFactory(gameModule, boardConfig);
        chanceRoll = new GameModuleThresholdChanceRollFactory(gameModule, new ThresholdChanceRollFactory(randomSource));
        cellChooser = new CellChooserFactory(gameModule, new HeuristicCellChooserFactory(boardConfig, randomSource));
        ballSpawner = new BallSpawnerFactory(gameModule, new BallSpawnerProvider(boardConfig));
        // Takes the unshared ballSpawner binding, so a new candidate source gets whatever the
        // spawner provider returns on that call.
        candidateSource = new CandidateSourceFactory(gameModule, ballSpawner);
        // Shared: one LinesMatch for the component, built on the first get.
        match = shared(new LinesMatchProvider(loggerFactory, candidateSource, boardConfig, randomSource, chanceRoll,
                cellChooser));
        // Each get returns a Difficulty whose single method builds one-player settings for
        // GameSide.FIRST with no time limit. It reads the shared match's difficulty when it is
        // called, so a change to the match's difficulty shows up in later calls.
        currentSettings = () -> () -> TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                match.get().getDifficulty(), TimeConstraints.NO_TIME);
        analytics = new ServiceModuleAnalyticsFactory(serviceModule, new AppModuleAnalyticsFactory(appModule, Analytics::new));
        // Shared: one score store, whose ScoreConfig gets the prefix record_ and which takes the
        // current settings, settings, analytics and the bus.
        scoreStore = shared(new PersistentScoreStoreFactory(gameModule, new PersistentScoreStoreProvider(loggerFactory,
                (Provider) eventBus, () -> new ScoreConfig("record_"), this.preferences, currentSettings, settings,
                analytics)));
        // Shared game built on the shared match and score store, so the game and every other
        // consumer see the same two instances.
        game = shared(new GameModuleLinesGameFactory(gameModule, new LinesGameFactory(loggerFactory, (Provider) match, scoreStore)));
        linesType = new LinesTypeFactory(linesPieceScale);
        serializer = new GameStateSerializerFactory(placeholder);

        pieceScaler = new PieceScalerFactory(linesPieceScale);
        pieceNamer = new GameModulePieceImageNamerFactory(gameModule, PieceImageNamerFactory.SingletonHolder.INSTANCE);
        filter = new NeverFilterFactory(linesPieceScale, NeverFilterProvider.Holder.instance);
        pieceImages = new FactoryProvider(pieceNamer, this.assets, loggerFactory, filter);
        metrics = new MetricsFactory(appModule, Metrics::new);
        pixelSize = new PixelSizeFactory(gameModule);
        tileParams = new TileBoardParamsProvider(pieceImages, metrics, pixelSize, pieceScaler, cellMapper);
        squareParams = new SquareBoardParamsProvider(loggerFactory, this.assets, pixelSize, cellMapper,
                (Provider) eventBus);
        // Each get builds a new Container in which every cell is visible and a neighbour exists
        // only if it lies in the current Dimension's cells. Example: if those cells span rows 0 to
        // 8, stepping up one row from row 0 gives row -1, which is absent, so neighbor returns
        // null.
        cells = () -> new Container<Cell>() {
            @Override
            public boolean isVisible(Cell cell) {
                return true;
            }

            @Override
            public Cell neighbor(Cell cell, Direction direction) {
                Cell next = Cell.of(cell.row + direction.rowStep, cell.column + direction.columnStep);
                // The set's contains, not a separate bounds test, decides the result; dimension is
                // not shared, so it is asked again on every call.
                return ((Dimension) dimension.get()).cells.contains(next) ? next : null;
            }
        };
        cellGridConfig = new CellGridConfigProvider(loggerFactory, this.assets, pixelSize, cellMapper, (Provider) eventBus,
                cells);
        sizer = new ScaleFactory(serviceModule);
        // The inline providers build a new CellStyle, AnimationConfig, GridBuilder and
        // LayoutBuilder each time they are asked, and the CellStyle's function maps every cell and
        // size to 0.
        boardFactory = new BoardFactoryProvider(loggerFactory, tileParams, metrics, sizer, this.assets,
                () -> new CellStyle(null, null, true, (cell, size) -> 0), pixelSize, squareParams, pieceScaler,
                () -> new AnimationConfig(false, false, 0, 0f, 0), cellGridConfig, (Provider) eventBus,
                () -> new GridBuilder(this.assets, loggerFactory), () -> new LayoutBuilder(0f), cellMapper);
        // Shared: on the first get the board is created for the current dimension and registered
        // before it is returned; later gets return the same board without registering it again.
        board = shared(() -> {
            BoardBase created = ((BoardBase.Factory) boardFactory.get()).create((Dimension) dimension.get());
            boardRegistry.get().register(created);
            return created;
        });
        // Shared animator over the board registry, the bus and the match; the animator binding
        // below reaches it through BoardAnimatorFactory.
        boardAnimator = shared(new BoardAnimatorProvider(loggerFactory, this.assets, (Provider) boardRegistry,
                (Provider) eventBus, (Provider) match, pieceScaler, settings));
        animator = new GameModuleBoardAnimatorFactory(gameModule, new BoardAnimatorFactory(gameModule, boardAnimator));
        // Shared controller whose cell indexer source reads the shared match's board on each call,
        // so it follows whatever board the match holds at that time.
        lineController = shared(new LinesControllerProvider((Provider) boardRegistry, (Provider) eventBus,
                () -> (CellIndexerSource) () -> match.get().getBoard()));

        // Shared localizer. Its SystemInfo reads the default language each time it is asked.
        // LanguageConfig takes in the board_common key, the translator instance and the default
        // locale when it is built.
        localizer = shared(new LocalizerProvider(() -> (SystemInfo) () -> Locale.getDefault().getLanguage(),
                loggerFactory, this.assets, () -> new LanguageConfig(new KeyList(ImmutableList.of("board_common")),
                        (app.locale.Translator) TranslatorProvider.Holder.instance.get(), Locale.getDefault()),
                (Provider) eventBus));
        // Not shared: each get builds a new LabelFactory over the one shared localizer.
        labels = () -> new LabelFactory((app.locale.Localizer) localizer.get());
        // Shared Board over the shared localizer; the screens receive it as buttons.
        buttons = shared(() -> new Board((app.locale.Localizer) localizer.get()));
        textColor = new IntBoxFactory(gameModule);
        // Not shared; it passes the controller registry, not boardRegistry, to the board
        // dependencies.
        boardDeps = new BoardDepsProvider(loggerFactory, this.assets, pieceNamer, labels, (Provider) match,
                boardConfig, (Provider) controllerRegistry, localizer, textColor, (Provider) eventBus, scoreStore,
                (Provider) currentSettings);
        presenterFactory = new PresenterProvider(boardDeps);
        boardViewFactory = new BoardViewFactoryProvider(gameModule, presenterFactory);
        // Shared so that all screens use one PanelStack on the host stage.
        panelStack = shared(() -> new PanelStack(stage));
        // Not shared: each get wraps a new FlagStore over the same Preferences.
        adsRemovalStore = new AdsRemovalStoreProvider(() -> new FlagStore(preferences), (Provider) eventBus);
        uiPreferences = () -> new services.PreferenceStore(preferences);
        // The layout's size function returns its input unchanged.
        relayouter = new MainLayoutFactory(gameModule,
                () -> new MainPanel.MainLayout(loggerFactory.get(), size -> size,
                        (services.PreferenceStore) uiPreferences.get()));
        restarter = new GameModuleBillingFactory(gameModule, new BillingFactory(gameModule));
        uiState = new MainSetupFactory(gameModule, gameMode);
        // Each get builds a new MainPanelFactory. Its edition provider checks ad removal on every
        // call and answers PREMIUM once the ads are removed, FREE before that.
        mainPanelFactory = () -> new MainPanelFactory(loggerFactory, this.platformType,
                () -> ((AdsRemovalStore) adsRemovalStore.get()).areAdsRemoved() ? Edition.PREMIUM : Edition.FREE,
                buttons, dimension, (Provider) panelStack, (Provider) eventBus, () -> new Tileset.PixelSize(0, 0),
                () -> new LayoutConfig(900f, 20f), relayouter, restarter, uiState, GameServices::new, uiPreferences);
        // The store provider reads Gdx.files only when it builds a SaveGameStore, so the libGDX
        // backend must be running by then; each such store uses the local saves directory and the
        // prefix save_.
        saveLoadPanelFactory = () -> new SaveLoadPanelFactory(() -> new SaveGameStore(loggerFactory.get(),
                preferences, new SaveGameStore.BlobStore(Gdx.files.local("saves")), "save_"), buttons, localizer,
                this.platformType);
        splashImage = new SplashImageFactory(appModule, gameMode);
        tutorialDeps = new app.di.TutorialDepsFactory(loggerFactory, randomSource, (Provider) eventBus, this.assets,
                pieceScaler, settings, cellChooser, chanceRoll, linesType);
        tutorialScreenFactory = new TutorialScreenFactoryProvider(localizer, buttons, dimension, boardFactory,
                tutorialDeps, new ScreenAdManagerFactory(gameModule), linesType);
        tutorial = new CallbackFactory(gameModule, tutorialScreenFactory);

        executor = new ExecutorFactory(serviceModule);
        premium = new PremiumFactory(constantsModule);
        // Shared: one PurchaseHandler, built at the first get from the premium product id and an
        // ads-removal store; its offer is registered in its config at that moment.
        purchaseHandler = shared(() -> new PurchaseHandler(((app.lines.premium.Premium) premium.get()).productId,
                (AdsRemovalStore) adsRemovalStore.get(), loggerFactory.get()));
        // The same shared handler fills two parameters.
        purchaseManager = new PurchaseManagerFactory(appModule, purchaseHandler, purchaseHandler, (Provider) eventBus);
        // Shared ad manager, built once; the activity binding fills two of its parameters.
        adManager = shared(new AdManagerFactory(appModule, new AdManagerProvider(this.activity,
                new AdConfigFactory(constantsModule), this.preferences, loggerFactory, adsRemovalStore, (Provider) eventBus,
                this.activity)));
        // Local only; it is exposed through exitHandler below.
        Provider<ExitHandler> menu = new AppModuleExitHandlerFactory(appModule,
                (Provider) new ExitHandlerFactory(gameMode, adsRemovalStore));
        exitHandler = () -> {
            ExitHandler handler = menu.get();
            // Every get sets this field to the host activity captured at construction, which is
            // null on the desktop, before the handler is returned.
            handler.activity = hostActivity;
            return handler;
        };
        linkShare = new AppModuleDynamicLinkShareFactory(appModule, new DynamicLinkShareFactory(loggerFactory, executor,
                this.activity, (Provider) eventBus, Locale::getDefault, new ShareContentFactory(linesPieceScale)));
        // The raw cast lets DialogOutputFactory serve as the DialogPresenter provider, so each get
        // builds a new DialogPresenter.
        dialogs = new DialogPresenterFactory(appModule, (Provider) new DialogOutputFactory(this.activity, executor));
        // Each get returns a new store whose single method answers true while the ads are not
        // removed, and it asks adsRemovalStore at call time.
        adPadding = () -> (platform.PreferenceStore) () -> !((AdsRemovalStore) adsRemovalStore.get()).areAdsRemoved();
        // Raw providers skip compile-time checking here, so check the argument order by hand
        // against GameAdsFactory's parameters: adManager fills the TaskDispatcher slot, adPadding
        // the PreferenceStore slot and linkShare the ShareService slot.
        gameAds = new GameAdsFactory(localizer, gameMode, executor, adManager, adPadding,
                linkShare, adsRemovalStore, purchaseManager, purchaseHandler, (Provider) eventBus,
                shared(CallbackRegistry::new));
        padding = new PaddingProviderFactory(appModule, adPadding, loggerFactory);
    }

    // Dagger's DoubleCheck.provider builds the value on the first get and returns that same
    // instance afterwards, including under concurrent calls; a provider that is already a
    // DoubleCheck is returned as it is.
    public static <T> Provider<T> shared(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
