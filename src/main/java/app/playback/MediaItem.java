/*
 * Serializable item that a PlaybackService receives as an intent extra: url is the source to play
 * and mediaId identifies it. Both start as empty strings rather than null, and toString always
 * writes false for isBackground.
 */
package app.playback;

import unnamed.MessageFormatter;

import java.io.Serializable;

import strings.StringBuilderFactory;

public final class MediaItem implements Serializable {
    public String url = "";
    public String mediaId = "";

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Class<?> clsToPrint = MediaItem.class;
        sb.append(clsToPrint.getSimpleName());
        sb.append(" (isBackground: ");
        sb.append(false);
        sb.append(", url: ");
        sb.append(this.url);
        sb.append(", id: ");
        MessageFormatter.appendAll(sb, this.mediaId, ", contentTitle: ", "", ", contentText: ");
        return StringBuilderFactory.appendAndBuild(sb, "", ")");
    }
}
