/*
 * Provides a multi-autocomplete field for chip-style input that changes the keyboard setup so the
 * enter key shows an action, and reports a delete key pressed on empty text.
 * onCreateInputConnection rewrites the editor attributes after the superclass fills them.
 * onKeyDown notifies an optional chip-remove listener before normal key handling.
 */
package lv.zentabex.app.views.textviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

public class RobotoMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {
    private OnChipRemoveListener chipRemoveListener;

    public RobotoMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RobotoMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);

        final int variation = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;

        // The test passes whenever imeOptions shares any bit with IME_ACTION_DONE; the action bits
        // are then replaced by IME_ACTION_DONE and the flag bits are kept.
        if ((outAttrs.imeOptions & EditorInfo.IME_ACTION_DONE) != 0) {
            outAttrs.imeOptions = (outAttrs.imeOptions & ~variation) | EditorInfo.IME_ACTION_DONE;
        }

        // Clearing this flag lets the keyboard show the action instead of a plain enter key.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions = outAttrs.imeOptions & ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }

        outAttrs.actionId = EditorInfo.IME_ACTION_DONE;
        return inputConnection;
    }

    public interface OnChipRemoveListener {
        void onChipRemove();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fires on each delete key-down while the text is empty, so the listener can remove the
        // last chip; the event still reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_DEL && chipRemoveListener != null && length() == 0) {
            chipRemoveListener.onChipRemove();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setOnChipRemoveListener(OnChipRemoveListener onChipRemoveListener) {
        this.chipRemoveListener = onChipRemoveListener;
    }
}
