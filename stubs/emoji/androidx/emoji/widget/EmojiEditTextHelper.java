// Stand-in for androidx.emoji's EmojiEditTextHelper (no version is served): hands on to
// androidx.emoji2's EmojiEditTextHelper, which does its work once emoji2 is configured (emoji2
// configures itself where it can; until then the text passes unchanged).
package androidx.emoji.widget;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {
    private final androidx.emoji2.viewsintegration.EmojiEditTextHelper helper;

    public EmojiEditTextHelper(EditText editText) {
        helper = new androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText, false);
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        return helper.getKeyListener(keyListener);
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        return helper.onCreateInputConnection(inputConnection, outAttrs);
    }
}
