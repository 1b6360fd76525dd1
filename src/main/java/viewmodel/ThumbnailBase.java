/*
 * Base class holding the thumbnail string that the menu item classes inherit.
 */
package viewmodel;

/** サムネイル画像の基底クラス */
public class ThumbnailBase {

    public String thumbnail;

    public ThumbnailBase(){}
    public ThumbnailBase(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
