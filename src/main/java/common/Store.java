package common;

/** The store handed out by GameStateFactory. */
public class Store {
}
