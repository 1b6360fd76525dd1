/*
 * Describes one blog writer in a writer list: id, display name, image, detail URL and the ids of
 * that writer's public blogs.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * ライター一覧用
 */
@ToString
public class EmtgFleetResponse extends EmtgBaseResponse {

    @Getter
    @Json(name = "writer_id")
    private String writerId;

    @Getter
    @Json(name = "writer_name")
    private String writerName;

    @Getter
    @Json(name = "writer_image")
    private String writerImage;

    @Getter
    @Json(name = "detail_url")
    private String detailUrl;

    /**
     * A JSON array of id strings; it stays null when the key is missing.
     */
    @Getter
    @Json(name = "public_blog_id")
    private List<String> publicBlogId;

    public EmtgFleetResponse() {
        // Do nothing
    }

    /**
     * The nickName argument is stored as writerName, which Moshi maps to writer_name.
     */
    public EmtgFleetResponse(String writerId, String nickName, String writerImage, String detailUrl, List<String> publicBlogId) {
        this.writerId = writerId;
        this.writerName = nickName;
        this.writerImage = writerImage;
        this.detailUrl = detailUrl;
        this.publicBlogId = publicBlogId;
    }
}
