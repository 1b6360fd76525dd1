package app.schedule;

import model.News;

/**
 * A row in the schedule list; schedule is null for divider and bottom-space rows.
 */
public final class ScheduleItem {
    public News schedule;
    // 1 = schedule entry, 2 = day divider, 3 = bottom space
    public int viewType;

    public ScheduleItem(News schedule, int viewType) {
        this.schedule = schedule;
        this.viewType = viewType;
    }
}
