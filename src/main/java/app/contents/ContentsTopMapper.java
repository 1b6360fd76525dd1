/*
 * Converts a contents top API response into a MomentTopViewModel during the Rx map step. Each
 * non-null info entry becomes a TopMemberItem with a formatted display date and a non-null writer
 * image. A null response or a null list yields a view model with an empty item list rather than an
 * error.
 */
package app.contents;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import dates.DateUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.ContentsTopApiResponse;

import logging.Logger;

import app.moment.top.MomentTopViewModel;

/* Maps a contents top response to the view model, formatting each start time as yyyy.MM.dd. */
public final class ContentsTopMapper extends Lambda implements Function1 {
    /**
     * Shared instance with no fields; MomentPresenter wraps it in a ConsumerWrapper for the map
     * operator.
     */
    public static final ContentsTopMapper INSTANCE = new ContentsTopMapper();

    public ContentsTopMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ContentsTopApiResponse contentsTopApiResponse = (ContentsTopApiResponse) obj;
        ArrayList<MomentTopViewModel.Members.TopMemberItem> items = new ArrayList<>();
        if (contentsTopApiResponse != null) {
            List<ContentsTopApiResponse.Info> list = contentsTopApiResponse.getList();
            Collection collection;
            if (list != null) {
                // Null entries are dropped first, so the loop never sees a null info.
                List infos = CollectionsKt.filterNotNull(list);
                // Presized to the entry count; the 10 is used only when infos is not a Collection.
                ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
                collection = mapped;
                for (ContentsTopApiResponse.Info info : (ArrayList<ContentsTopApiResponse.Info>) infos) {
                    String startTime = info.getStartTime();
                    boolean isEmpty = startTime == null || startTime.length() == 0;
                    String formatted = null;
                    if (!isEmpty) {
                        try {
                            Date parseDate = DateUtils.parseDate(startTime);
                            if (parseDate != null) {
                                // Each item gets a new formatter, so no formatter state carries
                                // between calls. The output is a four-digit year, then a two-digit
                                // month and day, joined by dots.
                                String dateText = new SimpleDateFormat("yyyy.MM.dd", Locale.JAPAN).format(parseDate);
                                Intrinsics.checkNotNullExpressionValue(dateText, "sdf.format(date)");
                                formatted = dateText;
                            }
                        } catch (Throwable error) {
                            // A parse failure is logged and leaves formatted null, so the item is
                            // still built, with an empty display date.
                            Logger.forest.warn("Failed changeYMD " + error, new Object[0]);
                        }
                    }
                    String displayDate = formatted == null ? "" : formatted;
                    String writerImage = info.getWriterImage();
                    if (writerImage == null) {
                        writerImage = "";
                    }
                    // The raw start time is passed alongside the formatted one, so the item keeps
                    // the unparsed value even when the display date is empty.
                    mapped.add(new MomentTopViewModel.Members.TopMemberItem(info.getWriterId(), info.getWriterName(), writerImage, info.getDetailUrl(), displayDate, info.getStartTime(), info.getPublicBlogId()));
                }
            } else {
                collection = EmptyList.INSTANCE;
            }
            items.addAll(collection);
        }
        return new MomentTopViewModel(items);
    }
}
