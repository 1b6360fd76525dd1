/*
 * A WebFragment for modal pages. Once stateRestored is set, pausing dismisses the current dialog,
 * resuming reloads the page and back finishes the activity; back is always reported as handled.
 */
package app.webview;

import app.helper.DialogHelper;

public class ModalWebFragment extends WebFragment {

    @Override
    public void onPause() {
        super.onPause();
        if (stateRestored) {
            DialogHelper.INSTANCE.dismissCurrent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stateRestored) {
            reloadPage();

        }
    }

    @Override
    public boolean handleBackPress() {

        if (stateRestored)
            getActivity().finish();
        return true;
    }

}
