package platform;

/** One of the objects ModeDependentFactory chooses by game mode. */
public class Session {
}
