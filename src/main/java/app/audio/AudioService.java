package app.audio;

/** The audio service handed out by AudioServiceFactory. */
public class AudioService {
}
