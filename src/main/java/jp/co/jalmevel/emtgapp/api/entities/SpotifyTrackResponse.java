/*
 * Holds one track entry decoded by Moshi: artist and track names, three URLs, and a start and end
 * time, all kept as unparsed strings. It does not extend EmtgBaseResponse, so it carries only
 * these seven fields.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

public class SpotifyTrackResponse {
    @Json(name = "artist_name")
    private String mArtistName;
    @Json(name = "track_name")
    private String mTrackName;
    @Json(name = "spotify_url")
    private String mSpotifyUrl;
    @Json(name = "image_url")
    private String mImageUrl;
    @Json(name = "preview_url")
    private String mPreviewUrl;
    @Json(name = "start_time")
    private String mStartTime;
    @Json(name = "end_time")
    private String mEndTime;

    /**
     * Reads each field through its getter; null fields appear as "null" in the text.
     */
    @Override
    public String toString() {
        return "SpotifyTrackResponse(mArtistName=" + this.getArtistName() + ", mTrackName=" + this.getTrackName() + ", mSpotifyUrl=" + this.getSpotifyUrl() + ", mImageUrl=" + this.getImageUrl() + ", mPreviewUrl=" + this.getPreviewUrl() + ", mStartTime=" + this.getStartTime() + ", mEndTime=" + this.getEndTime() + ")";
    }

    public SpotifyTrackResponse() {
    }

    /**
     * Stores the seven strings in declaration order without checks; the two time arguments come
     * last, after the three URLs, and all being Strings, a misordered call still compiles.
     */
    public SpotifyTrackResponse(String artistName, String trackName, String spotifyUrl, String imageUrl, String previewUrl, String startTime, String endTime) {
        this.mArtistName = artistName;
        this.mTrackName = trackName;
        this.mSpotifyUrl = spotifyUrl;
        this.mImageUrl = imageUrl;
        this.mPreviewUrl = previewUrl;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
    }

    public String getArtistName() {
        return this.mArtistName;
    }

    public String getEndTime() {
        return this.mEndTime;
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    public String getPreviewUrl() {
        return this.mPreviewUrl;
    }

    public String getSpotifyUrl() {
        return this.mSpotifyUrl;
    }

    public String getStartTime() {
        return this.mStartTime;
    }

    public String getTrackName() {
        return this.mTrackName;
    }
}
