package jp.co.jalmevel.emtgapp.api.entities;

import da.k_2;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * ライター一覧用
 */
@ToString
public class EmtgFleetResponse extends EmtgBaseResponse {

    @Getter
    @k_2(name = "writer_id")
    private String writerId;

    @Getter
    @k_2(name = "writer_name")
    private String writerName;

    @Getter
    @k_2(name = "writer_image")
    private String writerImage;

    @Getter
    @k_2(name = "detail_url")
    private String detailUrl;

    /**
     * There may be several public blog ids, kept as a list of Strings. The list stays null if it
     * is never set.
     */
    @Getter
    @k_2(name = "public_blog_id")
    private List<String> publicBlogId;

    public EmtgFleetResponse() {
        // Do nothing
    }

    /**
     * The nickName parameter fills writerName (key "writer_name"). The arguments are assigned by
     * position.
     */
    public EmtgFleetResponse(String writerId, String nickName, String writerImage, String detailUrl, List<String> publicBlogId) {
        this.writerId = writerId;
        this.writerName = nickName;
        this.writerImage = writerImage;
        this.detailUrl = detailUrl;
        this.publicBlogId = publicBlogId;
    }
}
