package app.audio.sound;

/** The sound handed out by InventoryFactory. */
public class Sound {
}
