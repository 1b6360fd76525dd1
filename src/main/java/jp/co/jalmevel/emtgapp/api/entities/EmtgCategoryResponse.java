/*
 * Pairs a category name with its id, both strings; unlike most responses here, both fields also
 * have setters, so instances stay mutable after parsing.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * カテゴリ用
 */
@ToString
public class EmtgCategoryResponse extends EmtgBaseResponse {

    @Setter
    @Getter
    @Json(name = "category_name")
    private String mCategoryName;

    @Setter
    @Getter
    @Json(name = "category_id")
    private String mCategoryId;

    public EmtgCategoryResponse() {
        // Do nothing
    }

    /**
     * Argument order is name first, then id.
     */
    public EmtgCategoryResponse(String category_name, String category_id) {
        mCategoryName = category_name;
        mCategoryId = category_id;
    }
}
