/*
 * Extends the base request with a service_id field starting at 415, so subclasses send both app_id
 * and service_id.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.ToString;

/**
 * ベースのリクエスト.
 */
@ToString
public class EmtgBaseServiceRequest extends EmtgBaseRequest {

    @Getter
    @Json(name = "service_id")
    public String mServiceId = "415";
}
