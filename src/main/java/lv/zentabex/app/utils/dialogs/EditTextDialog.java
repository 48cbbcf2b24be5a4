/*
 * Shows an alert dialog whose layout holds a text field, prefilled with a value and a hint, and
 * hands the entered text to a listener.
 */
package lv.zentabex.app.utils.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import lv.zentabex.app.R;

public class EditTextDialog
{
	public interface OnTextReadyListener
	{
		boolean onTextReady(String txt);
	}

	public static void show(Context context, String title, String hint, String value, String positive, String negative, OnTextReadyListener listener)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(R.layout.cinema_new_selection);
		builder.setTitle(title);

		// Both buttons start with null listeners; the positive button's click handler is replaced
		// after show(), so rejected text leaves the dialog open.
		builder.setPositiveButton(positive, null);
		builder.setNegativeButton(negative, null);

		final AlertDialog dialog = builder.show();
		// The layout's views only exist once the dialog is shown, so this lookup must follow
		// show().
		final EditText input = (EditText) dialog.findViewById(R.id.selection_name);
		input.setHint(hint);
		input.setText(value);

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The dialog stays open unless the listener accepts the text
				if (listener.onTextReady(input.getText().toString()))
					dialog.dismiss();
			}
		});
	}
}
