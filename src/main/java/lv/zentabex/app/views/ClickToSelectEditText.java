/*
 * EditText that replaces typing with a pick-from-list dialog. setItems copies the labels into an
 * array and installs a click listener that opens an AlertDialog listing them, titled with the
 * view's hint. Choosing an entry writes its label into the field and reports it with its index to
 * the listener.
 */
package lv.zentabex.app.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.List;

import lv.zentabex.app.R;

public class ClickToSelectEditText extends AppCompatEditText {
    /**
     * Field initializers run after the super constructor, so this captures a hint set by XML
     * attributes; later setHint calls leave the title unchanged.
     */
    CharSequence dialogTitle = getHint();
    String[] itemLabels;
    List items;
    OnItemSelectedListener itemSelectedListener;

    public interface OnItemSelectedListener<T> {
	void onItemSelectedListener(T item, int itemIndex);
    }

    public ClickToSelectEditText(Context context) {
	super(context);
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
    }

    private void setupDialog() {
	setOnClickListener(new OnClickListener() {
	    @Override
	    public void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
		builder.setTitle(dialogTitle);
		builder.setItems(itemLabels, new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
			setText(itemLabels[which]);
			if (itemSelectedListener != null) {
			    // items is the list given to setItems, so the reported item is the label string at
			    // that index.
			    itemSelectedListener.onItemSelectedListener(items.get(which), which);
			}
		    }
		});
		builder.setPositiveButton(R.string.dialog_close_button, null);
		AlertDialog dialog = builder.create();
		dialog.show();
	    }
	});
    }

    @Override
    protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);

	// Reapplied on every draw so the field never takes focus or opens a keyboard, and taps reach
	// the click listener.
	setFocusable(false);
	setClickable(true);
	setLongClickable(false);
    }

    public void setItems(List<String> labels) {
	this.items = labels;
	this.itemLabels = new String[labels.size()];
	int i = 0;
	for (String item : labels) {
	    this.itemLabels[i] = item;
	    i++;
	}
	setupDialog();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<String> listener) {
	this.itemSelectedListener = listener;
    }
}
