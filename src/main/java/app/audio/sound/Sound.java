package app.audio.sound;

/** The sound handed out by SoundFactory. */
public class Sound {
}
