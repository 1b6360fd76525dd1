/*
 * A base fragment that shows a one-button confirmation dialog the user cannot cancel, and routes
 * runtime-permission results by request code to hooks that subclasses can override. onAttach
 * builds a PreferenceStore from the attaching context and stores it in analytics, so that field is
 * null until the fragment is attached. Request codes 1, 2, 6 and 7 each reduce their grant results
 * to one boolean and pass it to their own hook. Each hook does nothing unless a subclass overrides
 * it.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import app.helper.DialogHelper;

import app.store.PreferenceStore;

public abstract class BasePermissionFragment extends Fragment {
    public PreferenceStore analytics;

    /**
     * The dialog is built from the fragment's current context. Because setCancelable(false) is
     * set, the back key and outside taps do not close it, so the user can only leave it through
     * the single positive button, which runs onClickListener.
     */
    public final void showConfirmDialog(int titleRes, int messageRes, int buttonRes, DialogInterface.OnClickListener onClickListener) {
        Context context = getContext();
        DialogHelper.AlertBuilder builder = DialogHelper.INSTANCE.new AlertBuilder(context);
        builder.setTitle(titleRes);
        builder.setMessage(messageRes);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonRes, onClickListener);
        builder.create2().show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.analytics = new PreferenceStore(context);
    }

    /**
     * Returns true only when every entry equals 0, the value of PackageManager.PERMISSION_GRANTED.
     * The permissions array is never read, and an empty grantResults array yields true. For
     * example, {0, -1} returns false at the second entry, while {0, 0} returns true.
     */
    public final boolean allGranted(String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Codes 1, 2 and 6 need exactly one result. An empty array, such as one from a
                // cancelled request, or an array with two entries counts as denied.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.onPermission1Result(true);
                    return;
                } else {
                    this.onPermission1Result(false);
                    return;
                }
            case 2:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.onPermission2Result(true);
                    return;
                } else {
                    this.onPermission2Result(false);
                    return;
                }
            case 6:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.onPermission6Result(true);
                    return;
                } else {
                    this.onPermission6Result(false);
                    return;
                }
            case 7:
                // The first result decides; an empty array counts as denied.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    this.onPermission7Result(false);
                    return;
                } else {
                    this.onPermission7Result(true);
                    return;
                }
            default:
                // Codes 3, 5 and 8 continue only when there are exactly two results. Code 4 and
                // any code not listed return here without calling any hook.
                switch (requestCode) {
                    case 3:
                    case 5:
                    case 8:
                        if (grantResults.length != 2) {
                            return;
                        }
                        break;
                    case 4:
                        if (grantResults.length == 1) {
                            int result = grantResults[0];
                        }
                        return;
                    default:
                        return;
                }
                allGranted(permissions, grantResults);
                return;
        }

    }

    /**
     * The hook for request code 1 receives true only for a single granted result. The hooks for
     * codes 7, 6 and 2 below work the same way for their own codes.
     */
    public void onPermission1Result(boolean z) {
    }

    public void onPermission7Result(boolean z) {
    }

    public void onPermission6Result(boolean z) {
    }

    public void onPermission2Result(boolean z) {
    }
}
