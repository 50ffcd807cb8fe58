package app.lines.registry.schedule;

/** The task ScheduleFactory hands out. */
public class ScheduleTask {
}
