package app.time;

/** The timer handed out by TimerFactory. */
public class Timer {
}
