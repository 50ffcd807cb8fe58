package com.rensalix.serializable.settings;

/** Configures how AI difficulties are shown. */
public class DefaultAIDifficultyRenderingConfigurator {
}
