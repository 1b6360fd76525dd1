/*
 * Value object for a blog post and its inspection status, holding eleven string fields and an
 * optional media list, that can be passed between Android components as a Parcelable.
 * writeToParcel and CensorshipDataCreator.createFromParcel share one field order: the eleven
 * strings, then a 0/1 marker for media, then its size and each item written by
 * CensorshipDataMediaInfo. equals, hashCode and toString cover all twelve fields, so two instances
 * with the same content compare equal.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageFormatter;

public final class CensorshipData implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this field, so it must stay a public static
     * field named CREATOR.
     */
    public static final Creator<CensorshipData> CREATOR = new CensorshipDataCreator();
    /**
     * blogId, body, startTime and writerId are not final, yet they feed equals and hashCode.
     * Changing one while the object sits in a hash-based collection makes it unfindable there.
     */
    public String blogId;
    public final String backgroundEndColor;
    public final String backgroundStartColor;
    public String body;
    public final String endTime;
    public final String inspectionStatus;
    /**
     * Null means no media; the parcel format keeps null distinct from an empty list.
     */
    public final List<CensorshipDataMediaInfo> media;
    public String startTime;
    public final String textColor;
    public final String title;
    public String writerId;
    public final String writerName;

    public static final class CensorshipDataCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList media;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel's order exactly. Every string reads the same way, so
            // swapping two reads would silently put values into the wrong fields.
            String blogId = parcel.readString();
            String writerId = parcel.readString();
            String writerName = parcel.readString();
            String startTime = parcel.readString();
            String endTime = parcel.readString();
            String inspectionStatus = parcel.readString();
            String title = parcel.readString();
            String body = parcel.readString();
            String backgroundStartColor = parcel.readString();
            String backgroundEndColor = parcel.readString();
            String textColor = parcel.readString();
            // The marker int tells null apart from a list: 0 gives null, anything else is followed
            // by the size and that many items. For example, 1, 2, item, item gives a two-element
            // list.
            if (parcel.readInt() == 0) {
                media = null;
            } else {
                int size = parcel.readInt();
                media = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    // Items are read with the media class's own creator, so its layout must match
                    // what each item's writeToParcel produced.
                    media.add(CensorshipDataMediaInfo.CREATOR.createFromParcel(parcel));
                }
            }
            // A null read for blogId, writerId, writerName or inspectionStatus makes the
            // constructor throw, so a parcel missing any of those fails here.
            return new CensorshipData(blogId, writerId, writerName, startTime, endTime, inspectionStatus, title, body, backgroundStartColor, backgroundEndColor, textColor, media);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CensorshipData[size];
        }
    }

    /**
     * Only blogId, writerId, writerName and inspectionStatus are checked for null, and
     * checkNotNullParameter throws naming the parameter. All other arguments, media included, may
     * be null.
     */
    public CensorshipData(String blogId, String writerId, String writerName, String startTime, String endTime, String inspectionStatus, String title, String body, String backgroundStartColor, String backgroundEndColor, String textColor, List<CensorshipDataMediaInfo> media) {
        Intrinsics.checkNotNullParameter(blogId, "blogId");
        Intrinsics.checkNotNullParameter(writerId, "writerId");
        Intrinsics.checkNotNullParameter(writerName, "writerName");
        Intrinsics.checkNotNullParameter(inspectionStatus, "inspectionStatus");
        this.blogId = blogId;
        this.writerId = writerId;
        this.writerName = writerName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.inspectionStatus = inspectionStatus;
        this.title = title;
        this.body = body;
        this.backgroundStartColor = backgroundStartColor;
        this.backgroundEndColor = backgroundEndColor;
        this.textColor = textColor;
        this.media = media;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CensorshipData)) {
            return false;
        }
        CensorshipData censorshipData = (CensorshipData) obj;
        // Compares all twelve fields, null-aware through Intrinsics.areEqual, and media by list equality.
        if (!Intrinsics.areEqual(this.blogId, censorshipData.blogId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writerId, censorshipData.writerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writerName, censorshipData.writerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, censorshipData.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, censorshipData.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inspectionStatus, censorshipData.inspectionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, censorshipData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, censorshipData.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundStartColor, censorshipData.backgroundStartColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundEndColor, censorshipData.backgroundEndColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, censorshipData.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, censorshipData.media)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain over the fields in the same order as equals, where each
        // nullable field adds 0 when null. For example, a null title adds 0 to statusHash before
        // the next multiply by 31. blogId is dereferenced directly, so it must not be null here.
        int blogIdHash = this.blogId.hashCode() * 31;
        String writerId = this.writerId;
        int writerHash = MessageFormatter.hashCombine(this.writerName, MessageFormatter.hashCombine(writerId, blogIdHash, 31), 31);
        String startTime = this.startTime;
        int mediaHash = 0;
        int startTimeHash = (writerHash + (startTime == null ? 0 : startTime.hashCode())) * 31;
        String endTime = this.endTime;
        int statusHash = MessageFormatter.hashCombine(this.inspectionStatus, (startTimeHash + (endTime == null ? 0 : endTime.hashCode())) * 31, 31);
        String title = this.title;
        int titleHash = (statusHash + (title == null ? 0 : title.hashCode())) * 31;
        String body = this.body;
        int bodyHash = (titleHash + (body == null ? 0 : body.hashCode())) * 31;
        String backgroundStartColor = this.backgroundStartColor;
        int startColorHash = (bodyHash + (backgroundStartColor == null ? 0 : backgroundStartColor.hashCode())) * 31;
        String backgroundEndColor = this.backgroundEndColor;
        int endColorHash = (startColorHash + (backgroundEndColor == null ? 0 : backgroundEndColor.hashCode())) * 31;
        String textColor = this.textColor;
        int textColorHash = (endColorHash + (textColor == null ? 0 : textColor.hashCode())) * 31;
        List<CensorshipDataMediaInfo> media = this.media;
        // A null media list contributes 0, matching equals, which treats two null lists as equal.
        if (media != null) {
            mediaHash = media.hashCode();
        }
        return textColorHash + mediaHash;
    }

    @Override
    public final String toString() {
        String blogId = this.blogId;
        String writerId = this.writerId;
        String writerName = this.writerName;
        String startTime = this.startTime;
        String endTime = this.endTime;
        String inspectionStatus = this.inspectionStatus;
        String title = this.title;
        String body = this.body;
        String backgroundStartColor = this.backgroundStartColor;
        String backgroundEndColor = this.backgroundEndColor;
        String textColor = this.textColor;
        List<CensorshipDataMediaInfo> media = this.media;
        // The output includes body and every other field, with media printed through the list's
        // own toString, or as null.
        StringBuilder builder = MessageFormatter.newBuilderWithStrings("CensorshipData(blogId=", blogId, ", writerId=", writerId, ", writerName=");
        MessageFormatter.appendAll(builder, writerName, ", startTime=", startTime, ", endTime=");
        MessageFormatter.appendAll(builder, endTime, ", inspectionStatus=", inspectionStatus, ", title=");
        MessageFormatter.appendAll(builder, title, ", body=", body, ", backgroundStartColor=");
        MessageFormatter.appendAll(builder, backgroundStartColor, ", backgroundEndColor=", backgroundEndColor, ", textColor=");
        builder.append(textColor);
        builder.append(", media=");
        builder.append(media);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the eleven strings in constructor order, then the media block; flags pass
        // unchanged to each item.
        out.writeString(this.blogId);
        out.writeString(this.writerId);
        out.writeString(this.writerName);
        out.writeString(this.startTime);
        out.writeString(this.endTime);
        out.writeString(this.inspectionStatus);
        out.writeString(this.title);
        out.writeString(this.body);
        out.writeString(this.backgroundStartColor);
        out.writeString(this.backgroundEndColor);
        out.writeString(this.textColor);
        List<CensorshipDataMediaInfo> media = this.media;
        // A null list writes a single 0 and stops; otherwise it writes 1, the size, then each
        // item. For example, two items write 1, 2 followed by both items.
        if (media == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(media.size());
        for (CensorshipDataMediaInfo item : media) {
            item.writeToParcel(out, flags);
        }
    }
}
