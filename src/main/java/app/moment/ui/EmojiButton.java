/*
 * Plain Button that carries an integer emoji id, read and written through the accessors; the id is
 * 0 until setEmojiid is called.
 */
package app.moment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Button;

@SuppressLint("AppCompatCustomView")
public final class EmojiButton extends Button {
    public int emojiid;

    public EmojiButton(Context context) {
        super(context);
    }

    public final int getEmojiid() {
        return this.emojiid;
    }

    public final void setEmojiid(int emojiid) {
        this.emojiid = emojiid;
    }
}
