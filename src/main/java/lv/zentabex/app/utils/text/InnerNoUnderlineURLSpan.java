/*
 * Click span for inner links. It draws the link without underline in a theme color, optionally
 * bold, and passes clicks to LinkProcessor. The NONE URL marks a span that neither opens anything
 * nor turns bold, and a pending long-click tag cancels the click.
 */
package lv.zentabex.app.utils.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.url.LinkProcessor;

public class InnerNoUnderlineURLSpan extends NonLongClickableURLSpan {

    public static final String NONE = App.APP_SCHEME + "://lv.zentabex.app/none/";
    /**
     * Fallback color kept if the theme does not define innerLinkColor.
     */
    public int linkColor = 0xff232323;
    public boolean bold;

    public InnerNoUnderlineURLSpan(Context ctx, String url, boolean bold) {
        super(url);
        this.bold = bold;

        // Reads the color from the context's theme, and the typed array is recycled right after.
        TypedArray attrs = ctx.obtainStyledAttributes(new int[]{
                R.attr.innerLinkColor
        });
        linkColor = attrs.getColor(0, linkColor);
        attrs.recycle();
    }

    @Override
    public void onClick(View view) {
        if (isLongClick(view)) return;
        if (getURL().equals(NONE)) return;

        Uri uri = Uri.parse(getURL());
        LinkProcessor.process(view.getContext(), uri);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        if (bold && !getURL().equals(NONE)) {
            ds.setTypeface(ResourcesCompat.getFont(App.getInstance(), R.font.roboto_medium));
        }

        ds.setColor(linkColor);
        ds.setAntiAlias(true);
    }

}
