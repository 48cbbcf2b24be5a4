/*
 * Draws a formatting toolbar of seven style rows (bold, italic, Ul bullet, Ol bullet, quote, H1
 * and H2), each an icon with a label, plus a back button. A tap on a row flips that style's flag
 * in spanStates, repaints every row so selected styles appear in the selected colour, and then
 * passes the span class to the OnSpanClickListener. The back button only notifies the
 * OnCloseListener. The owner can overwrite all flags at once through setSelectedSpans, which
 * repaints without reporting any clicks.
 */
package lv.zentabex.app.misc.rich.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.spans.BoldSpan;
import lv.zentabex.app.misc.rich.spans.H1Span;
import lv.zentabex.app.misc.rich.spans.H2Span;
import lv.zentabex.app.misc.rich.spans.ItalicSpan;
import lv.zentabex.app.misc.rich.spans.OlBulletSpan;
import lv.zentabex.app.misc.rich.spans.QuoteSpan;
import lv.zentabex.app.misc.rich.spans.RichSpan;
import lv.zentabex.app.misc.rich.spans.UlBulletSpan;

public class RichFormattingStyleView extends LinearLayout
{
    private OnCloseListener closeListener;
    private OnSpanClickListener spanClickListener;

    private ImageView boldImage;
    private TextView boldText;

    private ImageView italicImage;
    private TextView italicText;

    private ImageView ulImage;
    private TextView ulText;

    private ImageView olImage;
    private TextView olText;

    private ImageView quoteImage;
    private TextView quoteText;

    private ImageView h1Image;
    private TextView h1Text;

    private ImageView h2Image;
    private TextView h2Text;

    /**
     * Both colours are resolved once, in the constructor; refreshStyleIcons uses selectedColor for
     * active labels and textColor for inactive ones.
     */
    private final int textColor;
    private final int selectedColor;
    /**
     * SRC_ATOP paints the selected colour only over the icon's non-transparent pixels, so the
     * glyph keeps its shape but changes colour.
     */
    private final PorterDuffColorFilter selectedFilter;

    /**
     * Maps each style's span class to whether its row is shown as selected; all seven start off.
     * The toggle methods and refreshStyleIcons unbox get() results directly, so each of these
     * seven keys must stay in the map or those calls throw NullPointerException.
     */
    private HashMap<Class<? extends RichSpan>, Boolean> spanStates = new HashMap<Class<? extends RichSpan>, Boolean>() {{
       put(BoldSpan.class, false);
       put(ItalicSpan.class, false);
       put(UlBulletSpan.class, false);
       put(OlBulletSpan.class, false);
       put(QuoteSpan.class, false);
       put(H1Span.class, false);
       put(H2Span.class, false);
    }};

    public RichFormattingStyleView(Context context)
    {
        this(context, null);
    }

    public RichFormattingStyleView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RichFormattingStyleView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the parent attaches the layout's rows to this LinearLayout and
        // returns this view, so the lookups below search its own children.
        View view = inflater.inflate(R.layout.rich_formatting_style_list, this);

        boldImage = view.findViewById(R.id.bold_image);
        boldText = view.findViewById(R.id.bold_text);

        italicImage = view.findViewById(R.id.italic_image);
        italicText = view.findViewById(R.id.italic_text);

        ulImage = view.findViewById(R.id.ul_image);
        ulText = view.findViewById(R.id.ul_text);

        olImage = view.findViewById(R.id.ol_image);
        olText = view.findViewById(R.id.ol_text);

        quoteImage = view.findViewById(R.id.quote_image);
        quoteText = view.findViewById(R.id.quote_text);

        h1Image = view.findViewById(R.id.h1_image);
        h1Text = view.findViewById(R.id.h1_text);

        h2Image = view.findViewById(R.id.h2_image);
        h2Text = view.findViewById(R.id.h2_text);

        // Each row's whole layout, not only its icon, is clickable, and every tap goes to that
        // row's toggle method.
        view.findViewById(R.id.back_button).setOnClickListener(this::onBackClick);
        view.findViewById(R.id.bold_layout).setOnClickListener(this::onBoldClick);
        view.findViewById(R.id.italic_layout).setOnClickListener(this::onItalicClick);
        view.findViewById(R.id.ul_layout).setOnClickListener(this::onUlClick);
        view.findViewById(R.id.ol_layout).setOnClickListener(this::onOlClick);
        view.findViewById(R.id.quote_layout).setOnClickListener(this::onQuoteClick);
        view.findViewById(R.id.h1_layout).setOnClickListener(this::onH1Click);
        view.findViewById(R.id.h2_layout).setOnClickListener(this::onH2Click);

        textColor = ResourcesCompat.getColor(getResources(), R.color.black_text, null);
        selectedColor = ResourcesCompat.getColor(getResources(), R.color.zentabex_orange, null);
        selectedFilter = new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
    }

    private void onBackClick(View view)
    {
        notifyClose();
    }

    private void onBoldClick(View view)
    {
        toggleBold();
    }

    private void onItalicClick(View view)
    {
        toggleItalic();
    }

    private void onUlClick(View view)
    {
        toggleUlBullet();
    }

    private void onOlClick(View view)
    {
        toggleOlBullet();
    }

    private void onQuoteClick(View view)
    {
        toggleQuote();
    }

    private void onH1Click(View view)
    {
        toggleH1();
    }

    private void onH2Click(View view)
    {
        toggleH2();
    }

    /**
     * Closing is silently ignored when no listener is set.
     */
    private void notifyClose()
    {
        if(closeListener != null)
            closeListener.onClose();
    }

    /**
     * Flips the flag, repaints every row, then notifies the listener, so the listener runs after
     * the toolbar already shows the new state. For example, with bold off, a tap sets the flag to
     * true, tints the bold icon and label, then calls onSpanClick(BoldSpan.class). The other six
     * toggles follow the same order for their own span class.
     */
    private void toggleBold()
    {
        spanStates.put(BoldSpan.class, !spanStates.get(BoldSpan.class));
        refreshStyleIcons();
        if(spanClickListener != null)
            spanClickListener.onSpanClick(BoldSpan.class);
    }

    private void toggleH1()
    {
        spanStates.put(H1Span.class, !spanStates.get(H1Span.class));
        refreshStyleIcons();
        if(spanClickListener != null)
            spanClickListener.onSpanClick(H1Span.class);
    }

    private void toggleH2()
    {
        spanStates.put(H2Span.class, !spanStates.get(H2Span.class));
        refreshStyleIcons();
        if(spanClickListener != null)
            spanClickListener.onSpanClick(H2Span.class);
    }

    private void toggleItalic()
    {
        spanStates.put(ItalicSpan.class, !spanStates.get(ItalicSpan.class));
        refreshStyleIcons();
        if(spanClickListener != null)
            spanClickListener.onSpanClick(ItalicSpan.class);
    }

    private void toggleOlBullet()
    {
        spanStates.put(OlBulletSpan.class, !spanStates.get(OlBulletSpan.class));
        refreshStyleIcons();
        if(spanClickListener != null)
            spanClickListener.onSpanClick(OlBulletSpan.class);
    }

    private void toggleQuote()
    {
        spanStates.put(QuoteSpan.class, !spanStates.get(QuoteSpan.class));
        refreshStyleIcons();
        if(spanClickListener != null)
            spanClickListener.onSpanClick(QuoteSpan.class);
    }

    private void toggleUlBullet()
    {
        spanStates.put(UlBulletSpan.class, !spanStates.get(UlBulletSpan.class));
        refreshStyleIcons();
        if(spanClickListener != null)
            spanClickListener.onSpanClick(UlBulletSpan.class);
    }

    /**
     * Repaints all seven rows from spanStates on every call, not just the row that changed. Each
     * branch creates a new drawable from the resource. The selected branch adds the tint filter,
     * while the unselected branch sets a plain drawable, which is how turning a style off removes
     * its tint.
     */
    private void refreshStyleIcons()
    {
        VectorDrawableCompat vectorDrawableCompat;
        Drawable selected;

        if(spanStates.get(BoldSpan.class))
        {
            selected = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_bold, null);
            selected.setColorFilter(selectedFilter);
            boldImage.setImageDrawable(selected);
            boldText.setTextColor(selectedColor);
        }
        else
        {
            vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_bold, null);
            boldImage.setImageDrawable(vectorDrawableCompat);
            boldText.setTextColor(textColor);
        }

        if(spanStates.get(ItalicSpan.class))
        {
            selected = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_italic, null);
            selected.setColorFilter(selectedFilter);
            italicImage.setImageDrawable(selected);
            italicText.setTextColor(selectedColor);
        }
        else
        {
            vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_italic, null);
            italicImage.setImageDrawable(vectorDrawableCompat);
            italicText.setTextColor(textColor);
        }

        if(spanStates.get(UlBulletSpan.class))
        {
            selected = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_ul, null);
            selected.setColorFilter(selectedFilter);
            ulImage.setImageDrawable(selected);
            ulText.setTextColor(selectedColor);
        }
        else
        {
            vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_ul, null);
            ulImage.setImageDrawable(vectorDrawableCompat);
            ulText.setTextColor(textColor);
        }

        if(spanStates.get(OlBulletSpan.class))
        {
            selected = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_ol, null);
            selected.setColorFilter(selectedFilter);
            olImage.setImageDrawable(selected);
            olText.setTextColor(selectedColor);
        }
        else
        {
            vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_ol, null);
            olImage.setImageDrawable(vectorDrawableCompat);
            olText.setTextColor(textColor);
        }

        if(spanStates.get(QuoteSpan.class))
        {
            selected = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_quote, null);
            selected.setColorFilter(selectedFilter);
            quoteImage.setImageDrawable(selected);
            quoteText.setTextColor(selectedColor);
        }
        else
        {
            vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_quote, null);
            quoteImage.setImageDrawable(vectorDrawableCompat);
            quoteText.setTextColor(textColor);
        }

        if(spanStates.get(H1Span.class))
        {
            selected = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_h1, null);
            selected.setColorFilter(selectedFilter);
            h1Image.setImageDrawable(selected);
            h1Text.setTextColor(selectedColor);
        }
        else
        {
            vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_h1, null);
            h1Image.setImageDrawable(vectorDrawableCompat);
            h1Text.setTextColor(textColor);
        }

        if(spanStates.get(H2Span.class))
        {
            selected = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_h2, null);
            selected.setColorFilter(selectedFilter);
            h2Image.setImageDrawable(selected);
            h2Text.setTextColor(selectedColor);
        }
        else
        {
            vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_fm_h2, null);
            h2Image.setImageDrawable(vectorDrawableCompat);
            h2Text.setTextColor(textColor);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops close notifications.
     */
    public void setOnCloseListener(OnCloseListener closeListener)
    {
        this.closeListener = closeListener;
    }

    /**
     * Replaces any earlier listener; with null, taps still toggle and repaint rows but nothing is
     * notified.
     */
    public void setOnSpanClickListener(OnSpanClickListener spanClickListener)
    {
        this.spanClickListener = spanClickListener;
    }

    /**
     * Sets the selection to exactly the given spans. Every flag is cleared first, then each span's
     * class is marked, and the rows are repainted once. For spans [BoldSpan, H1Span], only the
     * bold and H1 rows end up tinted. An empty iterable turns every row off, and repeated spans of
     * one class change nothing further. The span click listener is not called.
     */
    public void setSelectedSpans(Iterable<RichSpan> spans)
    {
        // Only values are replaced while iterating, which HashMap's entry set allows without a
        // ConcurrentModificationException.
        for (Map.Entry<Class<? extends RichSpan>, Boolean> state : spanStates.entrySet())
        {
            state.setValue(false);
        }

        for (RichSpan span : spans)
        {
            // Entries are keyed by the exact runtime class, so a span whose class is not one of
            // the seven adds a new entry that no row displays.
            spanStates.put(span.getClass(), true);
        }

        refreshStyleIcons();
    }

    @FunctionalInterface
    public interface OnCloseListener
    {
        /**
         * Called when the toolbar's back button is tapped.
         */
        void onClose();
    }

    @FunctionalInterface
    public interface OnSpanClickListener
    {
        /**
         * Receives only the class of the style that was tapped, not whether that style is now on
         * or off.
         */
        void onSpanClick(Class<? extends RichSpan> spanClass);
    }
}
