/*
 * Loads translation bundles and fonts through a libGDX AssetManager, and looks up strings by
 * bundle name and key. Loading happens only in loadFonts. The constructor hooks loadFonts to the
 * event bus with TypePredicate, which accepts SettingsEvent objects. Until loadFonts runs, the
 * bundles map stays empty and the fonts stay null. localize reads from the filled map, and the
 * font getters check that their font is set.
 */
package app.locale;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;

import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.lines.system.SystemInfo;
import app.util.Helpers;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

public final class Localizer {

    /**
     * One bundle per source name; filled only by loadFonts and overwritten on each later call.
     */
    public final Map<String, I18NBundle> bundles = new HashMap<>();
    public final Logger logger;
    public final String languageCode;
    public final AssetManager assets;
    public final LanguageConfig config;

    public BitmapFont bigFont;
    public BitmapFont mediumFont;
    public BitmapFont smallFont;
    public BitmapFont iconFont;

    public Localizer(SystemInfo systemInfo, LoggerFactory loggerFactory, AssetManager assets, LanguageConfig config, EventBus<GameEvent> eventBus) {

        this.logger = loggerFactory.getLogger(Localizer.class);
        this.assets = assets;
        this.config = config;
        this.languageCode = config.locale.getLanguage();

        logger.info("System Language Code: " + systemInfo.getLanguageCode());
        logger.info("Language Code: " + languageCode);

        Runnable loadFonts = this::loadFonts;
        eventBus.subscribe(event -> Helpers.runIfAccepted(TypePredicate.instance, loadFonts, event));
    }

    /**
     * For language en the key itself is returned with no lookup, so this works before any load.
     * Other languages read from the bundle: a missing key is logged and the key is returned. A
     * NullPointerException is logged and rethrown.
     */
    public String localize(String source, String key) {

        try {
            if (languageCode.equals("en")) {
                return key;
            }

            String baseString = getBundle(source).get(key);
            // Arabic text has its character order reversed, so "abc" becomes "cba".
            if (languageCode.equals("ar")) {
                return new StringBuilder(baseString).reverse().toString();
            }
            return baseString;
        } catch (MissingResourceException e) {
            logger.info("Do not find key %s", key);
            return key;
        } catch (NullPointerException e) {
            logger.info("There is a problem with key %s", key);
            throw e;
        }

    }

    /**
     * Fails through Helpers.checkNotNull when no bundle is stored under source, and names the
     * source in the message.
     */
    public final I18NBundle getBundle(String source) {
        I18NBundle bundle = bundles.get(source);
        Helpers.checkNotNull(bundle, "Resource null: " + source);
        return bundle;
    }

    public BitmapFont getMediumFont() {
        Helpers.checkNotNull(mediumFont);
        return mediumFont;
    }

    public BitmapFont getSmallFont() {
        Helpers.checkNotNull(smallFont);
        return smallFont;
    }

    /**
     * With IdentityTranslator this is always "all_fontBig.fnt", whatever the language.
     */
    public final String getBigFontFileName() {
        return config.translator.translate(languageCode) + "_fontBig.fnt";
    }

    /**
     * All assets are queued first, and finishLoading blocks until they are loaded; the get calls
     * after it rely on that. The bundles are loaded with config.locale.
     */
    public final void loadFonts() {
        for (String source : config.source.values) {
            assets.load(source, I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(config.locale));
        }

        assets.load(getBigFontFileName(), BitmapFont.class);
        assets.load("fontAwesome.fnt", BitmapFont.class);
        assets.finishLoading();

        for (String source : config.source.values) {
            bundles.put(source, assets.get(source, I18NBundle.class));
        }

        bigFont = assets.get(getBigFontFileName(), BitmapFont.class);
        Helpers.setFontScale(bigFont, 1.0f);

        // medium and small fonts are scaled copies of the big font
        mediumFont = Helpers.copyFont(bigFont);
        // The medium and small scales are about 77% and 56% of the big font.
        Helpers.setFontScale(mediumFont, 0.7692308f);

        smallFont = Helpers.copyFont(bigFont);
        Helpers.setFontScale(smallFont, 0.5555556f);

        iconFont = assets.get("fontAwesome.fnt", BitmapFont.class);
        Helpers.setFontScale(iconFont, 1.0f);
    }

}
