/*
 * Serializable holder of one writer's id, name, image, detail URL and blog id list, set through
 * the five-argument constructor; toString prints the same fields under m-prefixed labels.
 */
package viewmodel;

import java.io.Serializable;
import java.util.List;

/** FLEET情報 */
public final class FleetInfo extends ThumbnailBase implements Serializable {

    /** Writer ID */
    public String writerId = null;

    /** Writer Name */
    public String writerName = null;

    /** ライター画像 */
    public String writerImage = null;

    /** 詳細URL */
    public String detailUrl = null;

    /** ライターブログID */
    public List<String> publicBlogId = null;


    @Override
    public String toString() {
        return "FleetInfo(mWriterId=" + this.writerId + ", mWriterName=" + this.writerName + ", mWriterImage=" + this.writerImage + ", mDetailUrl=" + this.detailUrl + ", mPublicBlogId=" + this.publicBlogId + ")";
    }

    /**
     * Stores the list reference passed in, so later changes to the caller's list show here. The
     * inherited thumbnail field comes from a non-Serializable superclass, so Java serialization
     * does not write it.
     */
    public FleetInfo(String _wId, String _wName, String _wImage, String _wUrl, List<String> _blogId){
        this.writerId = _wId;
        this.writerName = _wName;
        this.writerImage = _wImage;
        this.detailUrl = _wUrl;
        this.publicBlogId = _blogId;
    }
}
