package lv.zentabex.app.utils;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Marks the meta part of a post's text (" — at a place with someone") and draws it grey. Links
 * inside it keep their own colour when their span comes after this one.
 */
public class MetaSpan extends CharacterStyle implements UpdateAppearance {
    private static final int COLOR = 0xFF868686;

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(COLOR);
    }
}
