/*
 * Tracks at most one app dialog at a time through INSTANCE.current and reports button and dismiss
 * actions on the event bus. AlertBuilder wraps button listeners and, in create2, links each dialog
 * to a DialogHolder through a dismiss callback; DialogHolder.show dismisses the previous tracked
 * dialog before showing its own. Every read or write of current is synchronized on INSTANCE, and
 * the dismissed flag keeps an old dialog's dismiss callback from clearing a newer one.
 */
package app.helper;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import events.AppEventBus;
import events.ValueEvent;

import mrsgreenapple.app.R;

/**
 * ダイアログの表示制御クラス
 */
@SuppressWarnings("unused")
public final class DialogHelper {
	public static final DialogHelper INSTANCE = new DialogHelper();

	// 直前に発生したダイアログ
	public DialogHolder current = null;

	/**
	 * 表示中のダイアログを消す
	 */
	public final void dismissCurrent() {
		synchronized (INSTANCE) {
			if (current != null) {
				// The flag is set before dismiss so this holder's dismiss callback leaves current
				// alone.
				current.dismissed = true;
				current.dialog.dismiss();
				current = null;
			}
		}
	}

	/**
	 * ダイアログ表示を管理するクラス
	 */
	public final class DialogHolder {
		public AlertDialog dialog;
		public boolean dismissed;

		public DialogHolder(AlertDialog dialog) {
			this.dialog = dialog;
		}

		public final void show() {
			synchronized (INSTANCE) {
				if (current != null) {
					current.dismissed = true;
					current.dialog.dismiss();
				}
				// current is set only after show returns, under the same lock held by
				// dismissCurrent and the dismiss callback.
				this.dialog.show();
				current = this;
			}
		}
	}

	public abstract class DismissListener implements DialogInterface.OnDismissListener {
		public DialogHolder holder;
	}

	public final class AlertBuilder extends AlertDialog.Builder {
		public final Context context;

		public AlertBuilder(Context context) {
			super(context);
			this.context = context;
		}

		@Override
		public final AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
			CharSequence text = context.getText(textId);
			PositiveClickListener click = new PositiveClickListener(listener, 0);
			super.setPositiveButton(text, click);
			return this;
		}

		@Override
		public final AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
			CharSequence text = context.getText(textId);
			NegativeClickListener click = new NegativeClickListener(listener, 0);
			super.setNegativeButton(text, click);
			return this;
		}

		public final DialogHolder create2() {
			// The listener must be attached before super.create so the built dialog carries it;
			// its holder is filled right after, since the holder needs the created dialog.
			DismissListener listener = (new DismissCallback());
			setOnDismissListener(listener);
			DialogHolder holder = new DialogHolder(super.create());
			listener.holder = holder;
			return holder;
		}

		private class DismissCallback extends DismissListener {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// Value 3 is posted on every dismiss, including ones caused by show or
				// dismissCurrent.
				AppEventBus.INSTANCE.post(new ValueEvent(3));
				synchronized (INSTANCE) {
					DialogHolder holder = this.holder;
					// Only a dismissal by the user or system clears current, so a newer dialog set
					// by show stays tracked.
					if (holder != null && !holder.dismissed) {
						INSTANCE.current = null;
						holder.dismissed = true;
					}
				}
			}
		}
	}

	/**
	 * メジャーバージョンアップのダイアログを表示する
	 */
	public static void showMajorVersionDialog(Context context, DialogInterface.OnClickListener listener) {
		AlertBuilder builder = INSTANCE.new AlertBuilder(context);
		builder.setMessage(R.string.dialog_message_major_version);
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.ok, listener);
		DialogHolder dialog = builder.create2();

		dialog.show();
	}

	/**
	 * マイナーバージョンアップのダイアログを表示する
	 *
	 * @param context
	 * @param scoreListener 「OK」押下時
	 * @param againListener 「キャンセル」押下時
	 */
	public static void showMinorVersionDialog(Context context, DialogInterface.OnClickListener scoreListener,
			DialogInterface.OnClickListener againListener) {
		AlertBuilder builder = INSTANCE.new AlertBuilder(context);
		builder.setMessage(R.string.dialog_message_minor_version);
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.ok, scoreListener);
		builder.setNegativeButton(R.string.cancel, againListener);
		DialogHolder dialog = builder.create2();

		dialog.show();
	}

	public static void showCallDialog(Context context, String tel, DialogInterface.OnClickListener listener) {
		// Uses a plain builder, so this dialog is neither tracked in current nor reports click or
		// dismiss events.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(tel);
		builder.setPositiveButton(R.string.common_make_a_call, listener)
				.setNegativeButton(R.string.common_cancel, null)
				.create().show();
	}
}
