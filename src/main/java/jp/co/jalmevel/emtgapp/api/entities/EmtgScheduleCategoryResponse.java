/*
 * Wraps the single schedule sub-category block that arrives under the literal JSON key "11"; Moshi
 * maps only that key to subCategory, and the setter lets callers replace the block after parsing.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

public class EmtgScheduleCategoryResponse {
    @Json(name = "11")
    private EmtgScheduleSubCategoryResponse subCategory;

    public EmtgScheduleCategoryResponse() {
    }

    public EmtgScheduleCategoryResponse(EmtgScheduleSubCategoryResponse subCategory) {
        this.subCategory = subCategory;
    }

    public EmtgScheduleSubCategoryResponse getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(EmtgScheduleSubCategoryResponse subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public String toString() {
        return "EmtgScheduleCategoryResponse(subCategory=" + subCategory + ")";
    }
}
