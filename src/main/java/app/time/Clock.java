package app.time;

/** The clock handed out by ClockFactory. */
public class Clock {
}
