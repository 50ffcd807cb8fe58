/*
 * Checks the Localizer's loading. One built while the default locale is German loads nothing until
 * a SettingsEvent arrives on the event bus. After that it translates, returns the key text for
 * unknown entries and scales its fonts. The default locale is restored in finally so that later
 * tests run in English.
 */
package app.locale;

import app.di.GameComponent;
import app.lines.event.GameEvent;
import app.lines.event.SettingsEvent;
import org.junit.Test;
import testutil.GdxTestSupport;

import java.util.Locale;

import static org.junit.Assert.*;

public class LocalizerTest {
    @Test
    public void localizesAfterTheSettingsEvent() {
        GameComponent graph = GdxTestSupport.graph();
        // This Localizer comes from a second graph, built while the default locale is still
        // English.
        Localizer english = (Localizer) GdxTestSupport.graph().localizer.get();
        Localizer german;
        try {
            Locale.setDefault(Locale.GERMAN);
            german = (Localizer) graph.localizer.get();
        } finally {
            Locale.setDefault(Locale.ENGLISH);
        }
        // A plain GameEvent must not trigger loading, so bigFont stays null.
        graph.eventBus.get().post(new GameEvent());
        assertNull(german.bigFont);

        graph.eventBus.get().post(new SettingsEvent());
        assertEquals("Spiel vorbei!", german.localize("board_common", "Game Over!"));
        assertEquals("Game Over!", english.localize("board_common", "Game Over!"));
        assertEquals("Missing", german.localize("board_common", "Missing"));
        assertEquals(1f, german.bigFont.getScaleX(), 0.0001f);
        // The small and medium fonts must have fixed scales, while the big font keeps a scale of
        // 1.
        assertEquals(0.5555556f, german.getSmallFont().getScaleX(), 0.0001f);
        assertEquals(0.7692308f, german.getMediumFont().getScaleX(), 0.0001f);
    }
}
