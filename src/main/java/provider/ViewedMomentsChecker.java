/*
 * Reads one stored set per member and checks that every given id is in it. For example, with
 * {"3","5"} stored for member 12 under "viewedPostIds12", ids ["3","5"] give true and ["3","7"]
 * give false.
 */
package provider;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import app.moment.event.MomentEventHub;

/**
 * Answers whether every public moment of a fleet member has been viewed. MomentFragment records
 * the viewed moment ids per artist under "viewedPostIds" plus the artist id, in the moment
 * session's preferences; FleetListAdapter shows the seen ring when this is true.
 */
public final class ViewedMomentsChecker {
    public static final ViewedMomentsChecker instance = new ViewedMomentsChecker();

    public final boolean allViewed(Context context, List<String> blogIds, int memberId) {
        SharedPreferences prefs = context.getSharedPreferences(MomentEventHub.sessionState.prefsName, Context.MODE_PRIVATE);
        Set<String> viewed = prefs.getStringSet("viewedPostIds" + memberId, null);
        // A member with no stored set gives false even for an empty list; with a set, an empty
        // list gives true.
        return viewed != null && viewed.containsAll(blogIds);
    }
}
