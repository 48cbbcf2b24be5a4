// Stand-in for androidx.emoji's EmojiAppCompatTextView (no version is served): AppCompatTextView
// itself hands emoji on to androidx.emoji2, so this is that view.
package androidx.emoji.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiAppCompatTextView extends AppCompatTextView {
    public EmojiAppCompatTextView(Context context) {
        super(context);
    }
}
