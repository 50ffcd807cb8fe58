/*
 * libGDX application listener shared by both launchers. create builds the stage and asset manager
 * and then the dependency graph from what the host passed in. It posts a settings event once its
 * listeners exist, then assembles the main controller and main panel from parts of the graph. When
 * enabled, a splash panel covers the main panel for its duration and then dismisses itself into a
 * restart; otherwise the game restarts at once. resize keeps the viewport, controller and panel
 * stack on one world size, and render only clears, acts and draws the stage.
 */
package com.rensalix.linesru;

import android.app.Activity;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import de.golfgl.gdx.controllers.ControllerMenuStage;

import app.di.GameComponent;
import app.lines.BoardAnimator;
import app.lines.control.LinesController;
import app.lines.event.EventBus;
import app.lines.event.SettingsEvent;
import app.lines.geometry.Size;
import app.lines.platform.Platform;
import app.lines.ui.Board;
import app.mode.GameMode;
import game.board.view.BoardBase;
import game.board.view.BoardView;
import game.board.view.BoardViewFactory;
import game.screens.v2.Callback;
import game.screens.v2.MainController;
import game.screens.v2.MainPanel;
import game.screens.v2.PanelStack;
import game.screens.v2.SplashImage;
import game.screens.v2.SplashPanel;
import lines.core.LinesGame;
import serial.JsonWrapper;

/**
 * The game: builds the object graph with what the host has, then shows the splash panel over the
 * main panel (board, side widget, buttons) and starts a game once the splash is gone.
 */
public class LinesGameListener extends ApplicationAdapter {
    public final Activity activity;
    public final PurchaseManager purchaseManager;
    public final Platform platform;
    public final GameMode mode;

    /**
     * Set in create, which libGDX calls before resize, render and dispose.
     */
    public GameComponent graph;
    public AssetManager assets;
    public Stage stage;
    public PanelStack panels;
    public MainController controller;
    public MainPanel mainPanel;

    public LinesGameListener(Activity activity, PurchaseManager purchaseManager, Platform platform, GameMode mode) {
        this.activity = activity;
        this.purchaseManager = purchaseManager;
        this.platform = platform;
        this.mode = mode;
    }

    @Override
    public void create() {
        assets = new AssetManager();
        // The stage is also the input processor, so its actors receive touches and keys; the
        // ExtendViewport keeps at least a 720 by 1280 world and extends one axis to match the
        // screen's shape.
        stage = new ControllerMenuStage(new ExtendViewport(720, 1280));
        Gdx.input.setInputProcessor(stage);
        // The graph gets the host's parts, the shared assets and stage, and the "lines"
        // preferences.
        graph = new GameComponent(activity, purchaseManager, platform, mode, assets, stage,
                Gdx.app.getPreferences("lines"));
        EventBus bus = graph.eventBus.get();
        // The localizer, once made, loads its bundles and fonts on the settings event.
        graph.localizer.get();
        // With a store, its observer is installed on the settings event too.
        if (purchaseManager != null) {
            graph.purchaseManager.get();
        }
        // Posted only after the localizer and store have been fetched, so both are listening when
        // it arrives.
        bus.post(new SettingsEvent());

        Size world = worldSize();
        panels = graph.panelStack.get();
        BoardBase board = graph.board.get();
        // The presenter is made for the world size and is shared by the controller and the main
        // panel.
        BoardView presenter = ((BoardViewFactory) graph.boardViewFactory.get()).createView(world);
        controller = new MainController((LinesGame) graph.game.get(), graph.match.get(),
                (LinesController) graph.lineController.get(), (BoardAnimator) graph.animator.get(), bus, board,
                presenter, panels, (Board) graph.buttons.get(), (Callback) graph.tutorial.get(),
                graph.saveLoadPanelFactory.get(), (JsonWrapper) graph.serializer.get(), world);
        graph.controllerRegistry.get().register(controller);
        mainPanel = graph.mainPanelFactory.get().create(controller, world, board, presenter);
        // The main panel is pushed first so that a splash pushed after it sits on top.
        panels.push(mainPanel);

        SplashImage splashImage = (SplashImage) graph.splashImage.get();
        if (splashImage.show) {
            SplashPanel splash = new SplashPanel(graph.loggerFactory.get(), assets, world, splashImage);
            panels.push(splash);
            // After the splash's duration it dismisses itself from the stack with restart as the
            // callback, so the first game starts only once the splash is gone.
            stage.addAction(Actions.delay(splashImage.duration,
                    Actions.run(() -> splash.dismiss(panels, controller::restart))));
        } else {
            // Without a splash, restart starts the game at once.
            controller.restart();
        }
    }

    public Size worldSize() {
        return new Size(stage.getViewport().getWorldWidth(), stage.getViewport().getWorldHeight());
    }

    @Override
    public void resize(int width, int height) {
        // true recentres the camera; the new world size then goes to the controller and to the
        // panel stack so all three agree.
        stage.getViewport().update(width, height, true);
        controller.worldSize = worldSize();
        panels.setWorldSize(controller.worldSize);
    }

    @Override
    public void render() {
        // Clears to opaque black, then updates the actors before drawing them.
        ScreenUtils.clear(0f, 0f, 0f, 1f);
        stage.act();
        stage.draw();
    }

    @Override
    public void dispose() {
        stage.dispose();
        assets.dispose();
    }
}
