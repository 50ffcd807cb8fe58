/*
 * A single callback; PanelStack implements it by showing and activating the top panel.
 */
package services;

/**
 * Brings the shown panels in line with the navigation state.
 */
public interface Navigator {
    void sync();
}
