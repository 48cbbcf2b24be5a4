/*
 * Adds EmojiCompat support to an AppCompat edit text by routing its key listener and input
 * connection through an EmojiEditTextHelper. The constructor wraps the existing key listener,
 * setKeyListener wraps any later one, and onCreateInputConnection wraps the keyboard connection.
 */
package lv.zentabex.app.views.textviews;

import android.content.Context;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.emoji.widget.EmojiEditTextHelper;

public class AdvancedEditText extends AppCompatEditText {
    private EmojiEditTextHelper emojiHelper;

    public AdvancedEditText(Context context) {
        this(context, null);
    }

    public AdvancedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AdvancedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Wraps the key listener the superclass set up, so emoji deletion and input handling apply
        // from the start.
        super.setKeyListener(getEmojiEditTextHelper().getKeyListener(getKeyListener()));
    }

    /**
     * Created on first use rather than in a field initializer, so it exists even if an overridden
     * method runs during the superclass constructor.
     */
    private EmojiEditTextHelper getEmojiEditTextHelper() {
        if (emojiHelper == null) {
            emojiHelper = new EmojiEditTextHelper(this);
        }
        return emojiHelper;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        final InputConnection ic = super.onCreateInputConnection(outAttrs);
        // A null connection from the superclass is passed on as null instead of being wrapped.
        return ic != null ? getEmojiEditTextHelper().onCreateInputConnection(ic, outAttrs) : null;
    }

    @Override
    public void setKeyListener(KeyListener keyListener) {
        super.setKeyListener(getEmojiEditTextHelper().getKeyListener(keyListener));
    }
}
