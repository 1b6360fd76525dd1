/*
 * Base for requests: Moshi writes the app_id field, which starts at 286 when an instance is
 * constructed.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.ToString;

/**
 * ベースのリクエスト.
 */
@ToString
public class EmtgBaseRequest {

    @Getter
    @Json(name = "app_id")
    public String mAppId = "286";
}
