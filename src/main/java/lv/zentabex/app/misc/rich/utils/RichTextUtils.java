/*
 * Builds styled text for display from two sources. parseJsonText walks a JSON array of typed nodes
 * depth first: bold, italic and link nodes parse their child "els" array and cover the whole
 * result with one span. Text nodes go through replaceUrls, other nodes fall back to their children
 * or raw data, and the parts are joined with no separator. replaceUrls rewrites a builder in
 * place: it first turns anchor markup into its text with a URLSpan, then shortens bare web
 * addresses to host and path under a URLSpan for the full address.
 */
package lv.zentabex.app.misc.rich.utils;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.regex.Matcher;

import lv.zentabex.app.App;
import lv.zentabex.app.misc.rich.spans.BoldSpan;
import lv.zentabex.app.misc.rich.spans.ItalicSpan;
import lv.zentabex.app.misc.rich.spans.SpannableJoiner;
import lv.zentabex.app.misc.rich.spans.URLSpan;
import lv.zentabex.app.utils.text.TextUtils;

public class RichTextUtils {

    public static SpannableStringBuilder parseJsonText(JsonArray els) {
        // Elements without a "type" key are dropped, as are nodes that yield null. Example: a text
        // node "Hi " followed by a "b" node whose child is a text node "there" gives "Hi there",
        // with the BoldSpan set over the whole "there" part.
        FluentIterable<SpannableStringBuilder> parts = FluentIterable.from(els)
                .transform(JsonElement::getAsJsonObject)
                .filter(json -> json.has("type"))
                .transform(json -> {
                    String type = json.get("type").getAsString();
                    switch (type) {
                        case "b":
                        case "i":
                        case "link":
                            // Children are parsed before styling, so nested nodes keep their own
                            // spans and the outer span is set over all of them.
                            SpannableStringBuilder builder = parseJsonText(json.getAsJsonArray("els"));
                            switch (type) {
                                case "b":
                                    builder.setSpan(new BoldSpan(), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    return builder;
                                case "i":
                                    builder.setSpan(new ItalicSpan(), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    return builder;
                                case "link":
                                    // "stats" is optional and is passed as a second URLSpan
                                    // argument. "href" is read in both cases.
                                    if (json.has("stats")) {
                                        builder.setSpan(
                                                new URLSpan(
                                                        json.get("href").getAsString(),
                                                        json.get("stats").getAsString()
                                                ),
                                                0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        );
                                    } else {
                                        builder.setSpan(
                                                new URLSpan(
                                                        json.get("href").getAsString()
                                                ),
                                                0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        );
                                    }
                                    return builder;
                            }
                            break;
                        case "text":
                            // Plain text may still hold anchor markup or bare addresses, so it is
                            // rewritten before joining.
                            return replaceUrls(new SpannableStringBuilder(json.get("data").getAsString()));
                        default:
                            // Unknown types recurse into "els" when present, otherwise they take
                            // "data" as plain text with no URL rewriting. A node with neither
                            // yields null.
                            if(json.has("els")) {
                                return parseJsonText(json.getAsJsonArray("els"));
                            } else if(json.has("data")) {
                                return new SpannableStringBuilder(json.get("data").getAsString());
                            }
                    }
                    return null;

                })
                .filter(Predicates.notNull());
        return SpannableJoiner.on("").join(parts);
    }

    public static SpannableStringBuilder replaceUrls(SpannableStringBuilder builder) {
        try {
            Matcher anchorMatcher = TextUtils.anchorPattern.matcher(builder);
            // The matcher reports offsets in the text as it was matched, while each replacement
            // shortens the builder. diff is the total shrinkage so far and maps those offsets to
            // current ones. Example: an anchor at 10..30 with text "click" adds 15 to diff, so a
            // later match at 40 is edited at 25.
            int diff = 0;
            while (anchorMatcher.find()) {
                String group = anchorMatcher.group();
                try {
                    String text = anchorMatcher.group(2);
                    // The whole match is deleted and the link text is inserted in its place, so
                    // the span then covers exactly that inserted text.
                    builder.delete(anchorMatcher.start() - diff, anchorMatcher.end() - diff);
                    builder.insert(anchorMatcher.start() - diff, text);
                    String href = anchorMatcher.group(1);
                    if(href.startsWith(App.APP_SCHEME + "://")) {
                        builder.setSpan(
                                new lv.zentabex.app.misc.rich.spans.URLSpan(
                                        href
                                ),
                                anchorMatcher.start() - diff, anchorMatcher.start() - diff + text.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    } else {
                        builder.setSpan(
                                new lv.zentabex.app.misc.rich.spans.URLSpan(
                                        href
                                ),
                                anchorMatcher.start() - diff, anchorMatcher.start() - diff + text.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                    int oldLen = (anchorMatcher.end() - anchorMatcher.start());
                    diff = diff + (oldLen - text.length());
                } catch (Exception e2) {
                    // A failing match is printed and skipped without changing diff.
                    e2.printStackTrace();
                }
            }

            Matcher urlMatcher = TextUtils.urlPattern.matcher(builder);
            // The second pass starts its own offset correction, since the anchor pass is finished.
            diff = 0;
            while (urlMatcher.find()) {
                String url = urlMatcher.group();
                if(!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("ftp://")) {
                    url = "http://" + url;
                }
                try {
                    Uri uri = Uri.parse(url);
                    String replaceUrl = null;
                    // The shown text is the host plus the path, leaving out a bare "/" path. A
                    // path over 15 characters keeps its first 14 followed by "...". Example: a
                    // 20-character path shows as 14 characters and "...".
                    if (uri.getHost() != null) {
                        replaceUrl = uri.getHost();
                        if (uri.getPath() != null && !uri.getPath().equals("/")) {
                            if (uri.getPath().length() > 15) {
                                replaceUrl += uri.getPath().substring(0, 14) + "...";
                            } else {
                                replaceUrl += uri.getPath();
                            }
                        }
                    }
                    builder.delete(urlMatcher.start() - diff, urlMatcher.end() - diff);
                    builder.insert(urlMatcher.start() - diff, replaceUrl);

                    // The span holds the full address, including any added scheme, while the text
                    // shows the shortened form.
                    builder.setSpan(
                            new URLSpan(
                                    url
                            ),
                            urlMatcher.start() - diff, urlMatcher.start() - diff + replaceUrl.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    int oldLen = (urlMatcher.end() - urlMatcher.start());
                    diff = diff + (oldLen - replaceUrl.length());
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }

        } catch(OutOfMemoryError e) {
            // On running out of memory, the builder is returned with the replacements made so far.
            e.printStackTrace();
        }
        return builder;
    }
}
