/*
 * Desktop entry point: opens a 540 by 960 window titled Lines and runs the same game listener as
 * Android.
 */
package com.rensalix.linesru;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import app.lines.platform.Platform;
import app.mode.GameMode;

/** Starts the game in a desktop window; the desktop has no activity and no purchase manager. */
public final class DesktopLauncher {
    private DesktopLauncher() {
    }

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Lines");
        config.setWindowedMode(540, 960);
        // Because the activity and purchase manager are null, the listener's create skips fetching
        // a store.
        new Lwjgl3Application(new LinesGameListener(null, null, Platform.OSX, GameMode.DESKTOP), config);
    }
}
