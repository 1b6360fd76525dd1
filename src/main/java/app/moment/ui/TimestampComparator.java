/*
 * Comparator for TopMemberItem values that orders them by start time, earliest first. Each
 * start-time string is turned into milliseconds through the owner fragment's parseDateToMillis.
 */
package app.moment.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.moment.top.MomentTopViewModel;

public final class TimestampComparator<T> implements Comparator {
    public final AllMomentsFragment owner;

    public TimestampComparator(AllMomentsFragment momentsFragment) {
        this.owner = momentsFragment;
    }

    @Override
    public final int compare(Object t, Object t2) {
        Long l = this.owner.parseDateToMillis(((MomentTopViewModel.Members.TopMemberItem) t).getStartTime());
        // compareValues ranks null before any number, so items whose conversion returns null sort
        // first, and two nulls compare equal.
        return ComparisonsKt.compareValues(l, this.owner.parseDateToMillis(((MomentTopViewModel.Members.TopMemberItem) t2).getStartTime()));
    }
}
