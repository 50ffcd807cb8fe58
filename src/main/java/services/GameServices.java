package services;

/**
 * The platform's game services (sign-in, achievements) handed to the main panel; none are used
 * yet.
 */
public class GameServices {
}
