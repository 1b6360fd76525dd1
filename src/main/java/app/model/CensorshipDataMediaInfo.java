/*
 * Optional media entry of CensorshipData, holding image, player URL and play time strings plus a
 * nullable integer flag, all nullable, with value equality and Parcelable support. Its parcel
 * layout is the three strings in order, then a 0/1 presence marker and, when 1, the flag value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageFormatter;

public final class CensorshipDataMediaInfo implements Parcelable {
    public static final Creator<CensorshipDataMediaInfo> CREATOR = new MediaInfoCreator();
    public final String image;
    public final Integer encodeFlag;
    public final String moviePlayTime;
    public final String playerUrl;

    public static final class MediaInfoCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three strings and the marker are read
            // in the order writeToParcel wrote them. The constructor's parameter order (image,
            // playerUrl, moviePlayTime, encodeFlag) matches that order.
            return new CensorshipDataMediaInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new CensorshipDataMediaInfo[size];
        }
    }

    /**
     * No argument is null-checked; every field may be null, and equals, hashCode and toString all
     * handle that.
     */
    public CensorshipDataMediaInfo(String image, String playerUrl, String moviePlayTime, Integer encodeFlag) {
        this.image = image;
        this.playerUrl = playerUrl;
        this.moviePlayTime = moviePlayTime;
        this.encodeFlag = encodeFlag;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CensorshipDataMediaInfo)) {
            return false;
        }
        CensorshipDataMediaInfo mediaInfo = (CensorshipDataMediaInfo) obj;
        if (!Intrinsics.areEqual(this.image, mediaInfo.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerUrl, mediaInfo.playerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moviePlayTime, mediaInfo.moviePlayTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encodeFlag, mediaInfo.encodeFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((h(image)*31 + h(playerUrl))*31 + h(moviePlayTime))*31 + h(encodeFlag), where
        // h(null) is 0, so an instance with every field null hashes to 0.
        String image = this.image;
        int flagHash = 0;
        int imageHash = (image == null ? 0 : image.hashCode()) * 31;
        String playerUrl = this.playerUrl;
        int playerUrlHash = (imageHash + (playerUrl == null ? 0 : playerUrl.hashCode())) * 31;
        String moviePlayTime = this.moviePlayTime;
        int playTimeHash = (playerUrlHash + (moviePlayTime == null ? 0 : moviePlayTime.hashCode())) * 31;
        Integer encodeFlag = this.encodeFlag;
        if (encodeFlag != null) {
            flagHash = encodeFlag.hashCode();
        }
        return playTimeHash + flagHash;
    }

    @Override
    public final String toString() {
        String image = this.image;
        String playerUrl = this.playerUrl;
        String moviePlayTime = this.moviePlayTime;
        Integer encodeFlag = this.encodeFlag;
        // The output lists the fields in parcel order, printing null fields as null.
        StringBuilder builder = MessageFormatter.newBuilderWithStrings("CensorshipDataMediaInfo(image=", image, ", playerUrl=", playerUrl, ", moviePlayTime=");
        builder.append(moviePlayTime);
        builder.append(", encodeFlag=");
        builder.append(encodeFlag);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.image);
        out.writeString(this.playerUrl);
        out.writeString(this.moviePlayTime);
        Integer encodeFlag = this.encodeFlag;
        // Null writes just 0, while a value writes 1 then the int. For example, encodeFlag 5
        // writes 1, 5, which createFromParcel reads back as Integer 5.
        if (encodeFlag == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(encodeFlag.intValue());
    }
}
