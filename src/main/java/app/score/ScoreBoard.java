package app.score;

/** The score board handed out by ScoreBoardFactory. */
public class ScoreBoard {
}
