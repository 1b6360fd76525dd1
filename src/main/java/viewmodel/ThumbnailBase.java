package viewmodel;

import t8.n;

import v8.p_2;

/** サムネイル画像の基底クラス */
public class ThumbnailBase implements p_2 {

    public String thumbnail;

    /**
     * Leaves thumbnail null, so e() throws with a null message.
     */
    public ThumbnailBase(){}
    public ThumbnailBase(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    // Always fails; the stored text is used as the error message.
    @Override
    public Object e() {
        throw new n(thumbnail);
    }
}
