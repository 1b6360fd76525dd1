/*
 * Holds the plus_member_id string of a blog writer, readable through its getter, plus the
 * inherited cached flag.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.ToString;

@ToString
public class EmtgBlogWriterResponse extends EmtgBaseResponse {

    @Getter
    @Json(name = "plus_member_id")
    private String plusMemberId;

    public EmtgBlogWriterResponse() {
        // Do nothing
    }

    public EmtgBlogWriterResponse(String plusMemberId) {
        this.plusMemberId = plusMemberId;
    }
}
