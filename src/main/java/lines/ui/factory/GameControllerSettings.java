package lines.ui.factory;

/** The settings the lines.ui.factory game controller is made with. */
public class GameControllerSettings {
}
