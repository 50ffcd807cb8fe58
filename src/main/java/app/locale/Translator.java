/*
 * Maps a language code to the prefix of the big font's file name.
 */
package app.locale;

public interface Translator {

    String translate(String language);

}
