/*
 * Link span drawn without underline. On click it hands the parsed URL and its optional linkId to
 * LinkProcessor, unless the base class reports a pending long click.
 */
package lv.zentabex.app.utils.text;

import android.net.Uri;
import android.text.TextPaint;
import android.view.View;

import javax.annotation.Nullable;

import lv.zentabex.app.utils.url.LinkProcessor;

public class NoUnderlineURLSpan extends NonLongClickableURLSpan {

    /**
     * May be null; passed through unchanged to LinkProcessor.
     */
    private final Long linkId;

    public NoUnderlineURLSpan(String url, @Nullable Long linkId) {
        super(url);
        this.linkId = linkId;
    }

    @Override
    public void onClick(View view) {
        if (isLongClick(view)) return;
        Uri uri = Uri.parse(getURL());
        LinkProcessor.process(view.getContext(), uri, linkId);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setAntiAlias(true);
    }

}
