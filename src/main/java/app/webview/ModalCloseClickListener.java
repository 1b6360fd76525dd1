/*
 * Handles clicks on the modal ticket toolbar buttons.
 */
package app.webview;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import logging.Logger;

public final class ModalCloseClickListener implements View.OnClickListener
{
    public final int action;
    public final ModalTicketFragment owner;
    public ModalCloseClickListener(ModalTicketFragment modalTicketFragment, int action)
    {
        this.action = action;
        owner = modalTicketFragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (action)
        {
            // Action 0 is used for the close button and finishes the host activity. Nothing
            // happens if the fragment is already detached.
            case 0:
                FragmentActivity activity = owner.getActivity();
                Logger.DEFAULT.log("closeButton click!", new Object[0]);
                if (activity != null)
                {
                    activity.finish();
                    return;
                }
                return;
            // Any other action, such as the reload button's 1, reopens the modal web view.
            default:
                ModalTicketFragment modalTicketFragment = owner;
                modalTicketFragment.openWebView();
        }
    }
}
