/*
 * Gives buttons one of five looks by swapping the background drawable and, for text views, the
 * text size and color. Each setStyle has cases for four STYLE_ codes and sends every other value,
 * STYLE_ORANGE included, to the orange default.
 */
package lv.zentabex.app.utils.helpers;

import android.widget.ImageButton;
import android.widget.TextView;

import lv.zentabex.app.R;

/**
 * Draudziņš pogu variantu risinājums
 */
public class ButtonHelper {

    /**
     * Plain int codes; a value outside these is not rejected but gets the orange style.
     */
    public static final int STYLE_GRAY = 1;
    public static final int STYLE_ORANGE = 2;
    public static final int STYLE_BLUE = 3;
    public static final int STYLE_ORANGE_EMPTY = 4;
    public static final int STYLE_TRANSPARENT = 5;

    public static void setStyle(TextView textView, int style) {
        // Size is in scaled pixels and is reset on every call, whatever the style.
        textView.setTextSize(14);
        switch (style) {
            case STYLE_GRAY:
                textView.setBackgroundResource(R.drawable.button_gray_states);
                textView.setTextColor(0xFF454749);
                break;
            case STYLE_BLUE:
                textView.setBackgroundResource(R.drawable.button_blue_states);
                textView.setTextColor(0xFFFFFFFF);
                break;
            case STYLE_ORANGE_EMPTY:
                textView.setBackgroundResource(R.drawable.button_orange_empty_states);
                textView.setTextColor(0xFFFFFFFF);
                break;
            case STYLE_TRANSPARENT:
                textView.setBackgroundResource(R.drawable.button_transparent_states);
                // ARGB white with alpha 0xB3, about 70 percent opaque; the other styles use opaque
                // colors.
                textView.setTextColor(0xB3FFFFFF);
                break;
            default:
                textView.setBackgroundResource(R.drawable.button_orange_states);
                textView.setTextColor(0xFFFFFFFF);
                break;

        }
    }

    /**
     * Same code-to-background mapping as the TextView variant, but text size and color are left
     * untouched.
     */
    public static void setStyle(ImageButton imageButton, int style) {
        switch (style) {
            case STYLE_GRAY:
                imageButton.setBackgroundResource(R.drawable.button_gray_states);

                break;
            case STYLE_BLUE:
                imageButton.setBackgroundResource(R.drawable.button_blue_states);
                break;
            case STYLE_ORANGE_EMPTY:
                imageButton.setBackgroundResource(R.drawable.button_orange_empty_states);
                break;
            case STYLE_TRANSPARENT:
                imageButton.setBackgroundResource(R.drawable.button_transparent_states);
                break;
            default:
                imageButton.setBackgroundResource(R.drawable.button_orange_states);
                break;

        }
    }

}
