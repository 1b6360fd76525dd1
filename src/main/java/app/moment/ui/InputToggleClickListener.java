/*
 * Click handler for a MomentFooterFragment's footer, with the kind set at construction. For kind
 * 0, when reactions are enabled it opens text input: it focuses the edit text, asks the input
 * method to show the keyboard and tells the parent listener the reaction UI is dismissed. When
 * reactions are off, it instead toggles the favourite state and reports the new value with the
 * moment id. Any other kind refreshes reaction visibility and tells the parent listener the
 * comment UI is dismissed.
 */
package app.moment.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.binding.MomentFooterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InputToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final MomentFooterFragment owner;

    public InputToggleClickListener(MomentFooterFragment momentFooterFragment, int kind) {
        this.kind = kind;
        this.owner = momentFooterFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                MomentFooterFragment footerFragment = this.owner;
                Intrinsics.checkNotNullParameter(footerFragment, "this$0");
                if (footerFragment.reactionEnabled) {
                    MomentFooterBinding fragmentBinding = footerFragment.binding;
                    InputMethodManager inputMethodManager = null;
                    if (fragmentBinding != null) {
                        ((EditText) fragmentBinding.editText).requestFocus();
                        Context context = footerFragment.getContext();
                        // getContext is null while the fragment is not attached, and the service
                        // is used only if it really is an InputMethodManager. In either failing
                        // case only the keyboard request is skipped; the layout update and parent
                        // notification still run.
                        Object systemService = context != null ? context.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
                        if (systemService instanceof InputMethodManager) {
                            inputMethodManager = (InputMethodManager) systemService;
                        }
                        if (inputMethodManager != null) {
                            MomentFooterBinding fragmentBinding2 = footerFragment.binding;
                            if (fragmentBinding2 != null) {
                                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                                inputMethodManager.showSoftInput((EditText) fragmentBinding2.editText, 1);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // When comments are disabled the input is switched to the layout for
                        // false; when comments are enabled the layout is left as it is.
                        if (!footerFragment.commentEnabled) {
                            footerFragment.updateEditTextLayout(false);
                        }
                        MomentFooterFragment.FooterParentListener footerParentListener = footerFragment.parentListener;
                        if (footerParentListener != null) {
                            footerParentListener.onReactionDismissed();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Toggle: 0 becomes 1 and any other value becomes 0, e.g. 1 -> 0 and 2 -> 0, so
                // the state only ever settles on 0 or 1.
                int state = 1;
                if (footerFragment.pendingState != 0) {
                    state = 0;
                }
                footerFragment.pendingState = state;
                // The field is written before updateFavoriteState and the listener call, so both
                // see the new value.
                footerFragment.updateFavoriteState(state);
                MomentFooterFragment.FooterActionListener footerActionListener = footerFragment.listener;
                if (footerActionListener != null) {
                    footerActionListener.onReactionCountChanged(footerFragment.momentId, footerFragment.pendingState);
                    return;
                }
                return;
            default:
                MomentFooterFragment footer = this.owner;
                Intrinsics.checkNotNullParameter(footer, "this$0");
                // Reaction visibility is refreshed before the parent is notified; a null parent
                // listener only skips the notification.
                footer.updateReactionVisibility();
                MomentFooterFragment.FooterParentListener footerParentListener2 = footer.parentListener;
                if (footerParentListener2 != null) {
                    footerParentListener2.onCommentDismissed();
                    return;
                }
                return;
        }
    }
}
