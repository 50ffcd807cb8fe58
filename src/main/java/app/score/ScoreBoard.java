package app.score;

/** The score board handed out by ScoreFactory2. */
public class ScoreBoard {
}
