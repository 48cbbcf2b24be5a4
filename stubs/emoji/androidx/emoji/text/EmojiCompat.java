// Stand-in for androidx.emoji's EmojiCompat (no version is served): hands on to androidx.emoji2.
// Only get() and hasEmojiGlyph, which the app's emoji picker uses.
package androidx.emoji.text;

import android.graphics.Paint;

import androidx.core.graphics.PaintCompat;

public final class EmojiCompat {
    private static final EmojiCompat INSTANCE = new EmojiCompat();

    private EmojiCompat() {
    }

    /**
     * Unlike androidx.emoji's, it doesn't need init first: emoji2 configures itself where it can.
     */
    public static EmojiCompat get() {
        return INSTANCE;
    }

    /**
     * Whether the sequence draws as an emoji: emoji2's answer once its emoji font has loaded,
     * otherwise whether the system font has a glyph for the whole sequence.
     */
    public boolean hasEmojiGlyph(CharSequence sequence) {
        if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
            androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
            if (emojiCompat.getLoadState() == androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED) {
                return emojiCompat.hasEmojiGlyph(sequence);
            }
        }
        return PaintCompat.hasGlyph(new Paint(), sequence.toString());
    }
}
