package app.profile;

/** The player profile. */
public class Profile {
}
