package app;

/** The sound player handed out by SoundFactory2. */
public class SoundPlayer {
}
