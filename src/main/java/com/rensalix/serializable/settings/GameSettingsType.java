package com.rensalix.serializable.settings;

/** Keys of the settings a game saves. */
public enum GameSettingsType {
}
