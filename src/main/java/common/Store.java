package common;

/** The store handed out by StoreFactory. */
public class Store {
}
