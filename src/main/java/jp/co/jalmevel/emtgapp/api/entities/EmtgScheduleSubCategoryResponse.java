/*
 * Holds a parent category id and the list of EmtgCategoryResponse children read from
 * sub_categories, and is the value nested inside EmtgScheduleCategoryResponse under its "11" key.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

public class EmtgScheduleSubCategoryResponse {
    @Json(name = "parent_information_category_id")
    private String parentInformationCategoryId;
    /**
     * Public as well as exposed by a getter and setter, so callers may change the list either way;
     * it stays null when the key is absent.
     */
    @Json(name = "sub_categories")
    public List<EmtgCategoryResponse> subCategories;

    public EmtgScheduleSubCategoryResponse() {
    }

    public EmtgScheduleSubCategoryResponse(String parentInformationCategoryId, List<EmtgCategoryResponse> subCategories) {
        this.parentInformationCategoryId = parentInformationCategoryId;
        this.subCategories = subCategories;
    }

    public List<EmtgCategoryResponse> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<EmtgCategoryResponse> subCategories) {
        this.subCategories = subCategories;
    }

    @Override
    public String toString() {
        return "EmtgScheduleSubCategoryResponse(parentInformationCategoryId=" + parentInformationCategoryId + ", subCategories=" + subCategories + ")";
    }
}
