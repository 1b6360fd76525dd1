/*
 * mediaId is a fresh random UUID for each instance, so two picks of the same uri still get
 * distinct ids.
 */
package app.model;

import java.util.UUID;

/**
 * One picked image or movie of a media post: its kind and content uri, and an id that tells the
 * page views apart.
 */
public final class PostMediaData {
    public final MediaType2 type;
    public final String uri;
    public final String mediaId = UUID.randomUUID().toString();

    public PostMediaData(MediaType2 type, String uri) {
        this.type = type;
        this.uri = uri;
    }
}
