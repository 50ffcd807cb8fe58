/*
 * A single time setting, NO_TIME, stored by its name in saves.
 */
package com.rensalix.serializable.settings;

/** Time limits of a game. */
public enum TimeConstraints {
    NO_TIME
}
