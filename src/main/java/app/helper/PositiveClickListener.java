/*
 * Wraps a dialog click listener: in mode 0 it posts event value 1 and then calls the wrapped
 * listener if there is one; any other mode calls the wrapped listener directly, which then must
 * not be null.
 */
package app.helper;

import android.content.DialogInterface;

import events.AppEventBus;
import events.ValueEvent;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
	public final int mode;
	public final DialogInterface.OnClickListener listener;

	public PositiveClickListener(DialogInterface.OnClickListener listener, int mode) {
		this.mode = mode;
		this.listener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.mode) {
			case 0:
				DialogInterface.OnClickListener target = this.listener;
				AppEventBus.INSTANCE.post(new ValueEvent(1));
				if (target != null) {
					target.onClick(dialog, which);
				}

				return;
			default:
				this.listener.onClick(dialog, which);
		}
	}
}
