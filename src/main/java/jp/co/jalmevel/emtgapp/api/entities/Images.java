/*
 * Pairs an image string with its title; a list of these fills the images field of
 * EmtgPhotoResponse, and either value stays null when its key is missing.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * Represent image in photo data
 *
 */
public class Images {

    @Json(name = "image")
    private String mImage;

    @Json(name = "title")
    private String mTitle;

    public Images() {

    }

    public Images(String image, String title) {
        mImage = image;
        mTitle = title;
    }

    public String getImage() {
        return mImage;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        return "Images(" +
                "mImage=" + getImage() +
                ", mTitle=" + getTitle() +
                ")";
    }
}
