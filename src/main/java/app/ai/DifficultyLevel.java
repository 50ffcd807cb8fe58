package app.ai;

/** A level looked up for an AI difficulty. */
public class DifficultyLevel {
}
