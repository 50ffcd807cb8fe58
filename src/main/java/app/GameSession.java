package app;

/** The game session handed out by GameSessionFactory. */
public class GameSession {
}
