/*
 * Base for fragments that accept a scheme, made of a type, a URL and a title, through
 * handleScheme. A scheme that is not yet handled can be held in pendingScheme. The held scheme is
 * saved as a Serializable SavedScheme that carries the type's int code. onCreate restores it by
 * matching that code, and falls back to INVALID.
 */
package app.ui.fragment;

import android.os.Bundle;

import java.io.Serializable;

public abstract class SchemeFragment extends BaseFragment2 {

    public static final String SAVE_INSTANCE_PENDING_SCHEME_PARAM =
            "save_instance_pending_scheme_param";

    /**
     * Survives recreation through onSaveInstanceState and onCreate. Subclasses set and clear it.
     */
    public PendingScheme pendingScheme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            Serializable savedScheme = savedInstanceState.getSerializable(SAVE_INSTANCE_PENDING_SCHEME_PARAM);
            if (savedScheme instanceof SavedScheme) {
                SavedScheme state = (SavedScheme)savedScheme;
                SchemeType type = null;
                // Linear search by code: 0 restores NONE, and an unknown code such as 7 restores
                // INVALID.
                for (SchemeType st: SchemeType.values()) {
                    if (st.code == state.code) {
                        type = st;
                        break;
                    }
                }
                if (type == null) {
                    type = SchemeType.INVALID;
                }
                pendingScheme = new PendingScheme(type, state.url, state.param);
            }
        }
    }

    public abstract void handleScheme(SchemeType type, String url, String title);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written only when a scheme is held. Otherwise the key is absent and pendingScheme stays
        // null after restore.
        if (pendingScheme != null) {
            outState.putSerializable(SAVE_INSTANCE_PENDING_SCHEME_PARAM,
                    pendingScheme == null ? null : new SavedScheme(pendingScheme));
        }
    }

    public static final class PendingScheme {

        public SchemeType type;
        public String url;
        public String param;

        public PendingScheme(SchemeType type, String url, String title) {
            this.type = type;
            this.url = url;
            // The title is kept under the field name param.
            this.param = title;
        }
    }

    public static final class SavedScheme implements Serializable {

        public int code;
        public String url;
        public String param;

        public SavedScheme(PendingScheme pending) {
            // The type must be non-null here, or saving the state throws NullPointerException.
            this.code = pending.type.code;
            this.url = pending.url;
            this.param = pending.param;
        }
    }

    /**
     * Codes: NONE is 0 and INVALID is -1. Restoring relies on each code being unique.
     */
    public enum SchemeType {

        NONE(0),
        INVALID(-1);

        public int code;

        SchemeType(int type) {
            this.code = type;
        }
    }
}
