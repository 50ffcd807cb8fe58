package app.locale;

import app.lines.ViewFixture;
import app.lines.event.GameEvent;
import app.lines.event.SettingsEvent;
import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.*;

public class LocalizerTest {
    @Test
    public void localizesAfterTheSettingsEvent() {
        ViewFixture f = new ViewFixture();
        Localizer german = f.localizer(Locale.GERMAN);
        Localizer english = f.localizer(Locale.ENGLISH);
        f.bus.post(new GameEvent());
        assertNull(german.bigFont);

        f.bus.post(new SettingsEvent());
        assertEquals("Spiel vorbei!", german.localize("board_common", "Game Over!"));
        assertEquals("Game Over!", english.localize("board_common", "Game Over!"));
        assertEquals("Missing", german.localize("board_common", "Missing"));
        assertEquals(1f, german.bigFont.getScaleX(), 0.0001f);
        assertEquals(0.5555556f, german.getSmallFont().getScaleX(), 0.0001f);
        assertEquals(0.7692308f, german.getMediumFont().getScaleX(), 0.0001f);
    }
}
