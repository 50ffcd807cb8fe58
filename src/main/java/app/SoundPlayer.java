package app;

/** The sound player handed out by SoundPlayerFactory. */
public class SoundPlayer {
}
