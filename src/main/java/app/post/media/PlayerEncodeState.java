/*
 * Immutable pair of a player URL and an encode time that compares by value. Two instances are
 * equal when each pair of strings is equal or both are null, and equal instances produce the same
 * hash code.
 */
package app.post.media;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEncodeState {
    public final String encodeTime;
    public final String playerUrl;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerEncodeState)) {
            return false;
        }
        PlayerEncodeState playerEncodeState = (PlayerEncodeState) obj;
        if (!Intrinsics.areEqual(this.playerUrl, playerEncodeState.playerUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.encodeTime, playerEncodeState.encodeTime);
    }

    @Override
    public final int hashCode() {
        String str = this.playerUrl;
        // A null field hashes as 0. For example, null playerUrl and null encodeTime give 0 * 31 +
        // 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.encodeTime;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlayerEncodeState(playerUrl=" + this.playerUrl + ", encodeTime=" + this.encodeTime + ")";
    }

    /**
     * Either argument may be null; equals, hashCode and toString all handle null.
     */
    public PlayerEncodeState(String playerUrl, String encodeTime) {
        this.playerUrl = playerUrl;
        this.encodeTime = encodeTime;
    }
}
