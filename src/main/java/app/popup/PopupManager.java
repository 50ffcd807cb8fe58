package app.popup;

/** The popup manager handed out by PopupManagerFactory. */
public class PopupManager {
}
