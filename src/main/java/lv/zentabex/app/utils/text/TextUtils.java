/*
 * Static helpers that turn markup in a SpannableStringBuilder into styled or clickable spans, plus
 * small string, number, clipboard and sharing utilities. replaceUrls is the main path: it marks
 * hashtags, replaces anchor tags with their text under a link span, then optionally replaces bare
 * URLs with a short host-plus-path label. The marker replacers edit the builder in place while
 * matching over it, keeping a running count of removed characters that they subtract from each
 * later match's start and end. A shared SecureRandom backs the random string and number helpers.
 */
package lv.zentabex.app.utils.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;

import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.text.clickable.ClickableHashtag;
import lv.zentabex.app.utils.text.clickable.ClickableUser;

public class TextUtils {

    public static final String LONGDASH = " — ";
    private static Random random = new SecureRandom();

    public static Pattern urlPattern = Pattern.compile("\\(?\\b((http|ftp|https)://|www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Group 1 is the href value without its optional quotes and group 2 the link text; both are
     * lazy, so each anchor in a run of anchors matches on its own.
     */
    public static Pattern anchorPattern = Pattern.compile("<a href=\"?(.*?)\"?>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    // hashtag: letters (including Latvian ones), digits and underscores
    private static Pattern hashtagPattern = Pattern.compile("#([\u0101-\u017e\u0100-\u017dA-Za-z0-9_]{1,}(\\.[a-z]{2,3}([ \\n\\t]|$))?)");
    /**
     * Group 1 is the numeric user id.
     */
    private static Pattern userPattern = Pattern.compile("<!-- user:([0-9]{1,}) -->");
    /**
     * The lazy group gives two matches for two bold runs on one line; "." does not cross newlines,
     * so a bold run cannot span lines.
     */
    private static Pattern boldPattern = Pattern.compile("<b>(.+?)</b>");

    /**
     * Defaults shortenUrls to true and passes no zentabexId.
     */
    public static SpannableStringBuilder replaceUrls(Context context,
                                                     SpannableStringBuilder text,
                                                     boolean createLink) {
        return replaceUrls(context, text, true, createLink, null);
    }

    /**
     * Like the overload above, but zentabexId is passed to each NoUnderlineURLSpan.
     */
    public static SpannableStringBuilder replaceUrls(Context context,
                                                     SpannableStringBuilder text,
                                                     boolean createLink,
                                                     Long zentabexId) {
        return replaceUrls(context, text, true, createLink, zentabexId);
    }

    /**
     * Edits text in place and returns the same builder. A failure on one match is printed and the
     * loop moves on; an OutOfMemoryError anywhere is printed and the partly edited text is
     * returned.
     */
    public static SpannableStringBuilder replaceUrls(Context context,
                                                     SpannableStringBuilder text,
                                                     boolean shortenUrls,
                                                     boolean createActionOrLoadPageLink,
                                                     Long zentabexId) {
        try {

            // apstrādājam citus parametrus pirms URL
            replaceHashTags(text);

            // Characters removed so far, subtracted from later match positions; e.g. once `<a
            // href="x">go</a>` (18 chars) becomes "go", count is 16.
            int count = 0;

            // a href tipa linki
            Matcher anchorMatcher = anchorPattern.matcher(text);
            while (anchorMatcher.find()) {
                anchorMatcher.group();
                try {
                    // dabūjam lasāmo saturu un noņemam tagu no teksta
                    String content = anchorMatcher.group(2);
                    text.delete(
                            anchorMatcher.start() - count,
                            anchorMatcher.end() - count
                    );
                    text.insert(
                            anchorMatcher.start() - count,
                            content
                    );

                    String link = anchorMatcher.group(1);
                    // Links using the app's own scheme get InnerNoUnderlineURLSpan with
                    // createActionOrLoadPageLink; every other link gets NoUnderlineURLSpan with
                    // zentabexId. The span covers only the inserted link text.
                    text.setSpan(
                            link.startsWith(App.APP_SCHEME + "://") ? new InnerNoUnderlineURLSpan(context, link, createActionOrLoadPageLink) : new NoUnderlineURLSpan(link, zentabexId),
                            anchorMatcher.start() - count,
                            anchorMatcher.start() - count + content.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    count += anchorMatcher.end()-anchorMatcher.start()-content.length();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (shortenUrls) {

                // noteikt visus http tipa linkus
                Matcher m = urlPattern.matcher(text);
                // The count restarts because this pass runs a new matcher over the already edited
                // text.
                count = 0;
                while (m.find()) {
                    String url = m.group();
                    int urlStart = m.start();
                    int urlEnd = m.end();

                    if (url.startsWith("(")) {
                        url = url.substring(1);
                        urlStart++;
                        if (url.endsWith(")")) {
                            url = url.substring(0, url.length() - 1);
                            urlEnd--;
                        }
                    }

                    if (!url.startsWith("http://") &&
                            !url.startsWith("https://") &&
                            !url.startsWith("ftp://")) {
                        url = "http://" + url;
                    }

                    try {
                        Uri uri = Uri.parse(url);

                        String shortUrl = null;

                        if (uri.getHost() != null) {
                            shortUrl = uri.getHost();

                            if (uri.getPath() != null && !uri.getPath().equals("/")) {
                                if (uri.getPath().length() > 15) {
                                    shortUrl += uri.getPath().substring(0, 14);
                                    shortUrl += "...";
                                }
                                else {
                                    shortUrl += uri.getPath();
                                }
                            }
                        }

                        text.delete(
                                urlStart - count,
                                urlEnd - count
                        );
                        text.insert(
                                urlStart - count,
                                shortUrl
                        );

                        text.setSpan(
                                new NoUnderlineURLSpan(url, zentabexId),
                                urlStart - count,
                                urlStart - count + shortUrl.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        // Same offset bookkeeping as in the anchor pass, using the label's length.
                        count += urlEnd-urlStart-shortUrl.length();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }


        return text;
    }

    /**
     * Needs a non-empty string, since charAt(0) throws on an empty one.
     */
    public static String capitalize(String str) {
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * The length is drawn from min to max inclusive, then each char is picked from the 36 digits
     * and uppercase letters; e.g. (4, 6) gives a 4-, 5- or 6-char string.
     */
    public static String getRandString(int min, int max)
    {
        String letters = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        int length = min + randInt(0, max - min);

        StringBuilder sb = new StringBuilder(length);
        for( int i = 0; i < length; i++ )
            sb.append( letters.charAt(random.nextInt(letters.length())) );

        return sb.toString();
    }

    /**
     * Scales to one decimal in the US locale and drops ".0"; e.g. 1500 gives "1.5K", 2000 gives
     * "2K" and 999 gives "999".
     */
    public static String largeBadge(int number) {
        if (number >= 1000000000) return (String.format(Locale.US, "%.1f", number / 1000000000f).replace(".0", "") + "G");
        if (number >= 1000000) return (String.format(Locale.US, "%.1f", number / 1000000f).replace(".0", "") + "M");
        if (number >= 1000) return (String.format(Locale.US, "%.1f", number / 1000f).replace(".0", "") + "K");
        return String.valueOf(number);
    }

    /**
     * Writes the number in base 62 with digits 0-9, A-Z, a-z, most significant first; k is the
     * index of the top digit, found from log base 62. E.g. 100: k=1, floor(100/62)=1 gives "1",
     * the remainder 38 gives 'c', result "1c".
     */
    public static String long2short(long url_id) {
        final int base = 62;
        StringBuilder sb = new StringBuilder();

        int k = (int) Math.floor((Math.log(url_id) / Math.log(base)));

        while (k >= 0) {
            double m = Math.pow(base, k);
            double n = Math.floor(url_id / m);

            url_id = (int)(url_id % m);

            if (n < 10) {
                sb.append((char) (48 + n));
            } else if (n < 36) {
                sb.append((char) (65 + n - 10));
            } else {
                sb.append((char) (97 + n - 36));
            }

            k--;
        }

        return sb.toString();
    }

    /**
     * Both ends are inclusive; max must be at least min, or nextInt gets a non-positive bound and
     * throws.
     */
    public static int randInt(int min, int max) {
        return random.nextInt(max - min + 1) + min;
    }

    public static void text2clipboard(Context context, String text) {
        // "zentabex" is only the clip label.
        text2clipboard(context, "zentabex", text);
    }

    /**
     * Puts text on the system clipboard as a plain-text clip labeled title.
     */
    public static void text2clipboard(Context context, String title, String text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(title, text);
        clipboard.setPrimaryClip(clip);
    }

    public static void shareText(Context context, String caption) {
        shareText(context, null, caption);
    }

    /**
     * Opens the system chooser for a text/plain ACTION_SEND; the subject extra is set only when
     * given, and a failure to start is printed rather than thrown.
     */
    public static void shareText(Context context, String subject, String caption) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            if (subject != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }

            intent.putExtra(Intent.EXTRA_TEXT, caption);
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats milliseconds as [HH:]MM:SS, showing hours only when non-zero; e.g. 3723000 ms is
     * 3723 s, giving "01:02:03", and 65000 gives "01:05".
     */
    public static String readableTime(long time) {
        time = time / 1000; // millis to seconds

        int hours = 0;
        int mins = 0;
        int secs = 0;

        hours = (int)Math.floor(time / 3600f);
        mins = (int)Math.floor((time % 3600f) / 60f);
        secs = (int)Math.floor(((time % 3600f) % 60f));

        StringBuilder sb = new StringBuilder();

        if (hours > 0) {
            if (hours < 10) {
                sb.append("0");
            }

            sb.append(hours);
            sb.append(":");
        }

        if (mins < 10) {
            // Appending the int 0 writes the same "0" as the string form used for the other
            // fields.
            sb.append(0);
        }

        sb.append(mins);
        sb.append(":");
        if (secs < 10) {
            sb.append("0");
        }

        sb.append(secs);

        return sb.toString();
    }

    /**
     * Numbers below 10, negatives included, are shown as they are; 10 and above show "9+".
     */
    public static String smallBadge(int number) {
        if (number < 10) {
            return String.valueOf(number);
        } else {
            return "9+";
        }
    }

    /**
     * Reads from the last char, adding digit times 62^i; "1c" gives 38 + 1×62 = 100, reversing
     * long2short. Chars outside 0-9, A-Z and a-z count as 0.
     */
    public static int short2int(String shortUrl) {
        final int base = 62;
        int length = shortUrl.length();

        int result = 0;

        for(int i = 0; i < length; i++) {
            int c = shortUrl.codePointAt(length - i - 1);
            if(c >= 48 && c <= 57) {
                c -= 48;
            } else if(c >= 65 && c <= 90) {
                c -= (65 - 10);
            } else if(c >= 97 && c <= 122) {
                c -= (97 - 36);
            } else {
                // nekorekts tokens
                c = 0;
            }

            result += c * Math.pow(base, i);
        }

        return result;
    }

    /**
     * Replaces each <b>…</b> with its inner text under a TextAppearanceSpan in the Body2 style,
     * using the same running count as replaceUrls to shift later matches.
     */
    public static SpannableStringBuilder replaceBold(Context context, SpannableStringBuilder text) {
        int count = 0;

        Matcher boldMatcher = boldPattern.matcher(text);
        while (boldMatcher.find()) {
            String bold = boldMatcher.group(1);
            text.delete(boldMatcher.start() - count, boldMatcher.end() - count);
            text.insert(boldMatcher.start() - count, bold);
            text.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_Zentabex_Body2), boldMatcher.start() - count, boldMatcher.start() - count + bold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            count += (boldMatcher.end()-boldMatcher.start() - bold.length());
        }

        return text;
    }

    /**
     * Only adds spans and never changes the text length, so no offset shifting is needed; each
     * span covers the whole match, "#" included.
     */
    public static SpannableStringBuilder replaceHashTags(SpannableStringBuilder text) {
        Matcher hashtagMatcher = hashtagPattern.matcher(text);

        while (hashtagMatcher.find()) {
            String hashtag = hashtagMatcher.group();

            text.setSpan(new ClickableHashtag(hashtag), hashtagMatcher.start(), hashtagMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return text;
    }

    /**
     * Replaces {@code <!-- user:ID -->} markers with clickable user names from the given map.
     */
    public static SpannableStringBuilder replaceUsers(SpannableStringBuilder text, Map<Integer, User> users) {
        int count = 0;

        Matcher userMatcher = userPattern.matcher(text);
        while (userMatcher.find()) {
            try {
                // A parse failure, e.g. an id too large for int, leaves that marker in the text
                // and the loop goes on to the next one.
                SpannableStringBuilder user = ClickableUser.wrap(users.get(Integer.parseInt(userMatcher.group(1))));

                text.delete(userMatcher.start() - count, userMatcher.end() - count);
                text.insert(userMatcher.start() - count, user);
                // count turns negative when the inserted name is longer than the marker it
                // replaces, which shifts later positions forward.
                count += userMatcher.end()-userMatcher.start() - user.length();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return text;
    }

    /**
     * NFD splits accents off letters and the ASCII filter removes them, so "Ē" becomes "E"; the
     * result is then uppercased, hyphens are dropped, "0", "|_" and "@" become "O", "L" and "A",
     * and the text is trimmed. E.g. "Ēka-0" gives "EKAO".
     */
    public static String upperASCII(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "")
                .toUpperCase()
                .replace("-", "")
                .replace("0", "O")
                .replace("|_", "L")
                .replace("@", "A")
                .replace("Ā", "A")
                .replace("Č", "C")
                .replace("Ē", "E")
                .replace("Ģ", "G")
                .replace("Ī", "I")
                .replace("Ķ", "K")
                .replace("Ļ", "L")
                .replace("Ņ", "N")
                .replace("Š", "S")
                .replace("Ū", "U")
                .replace("Ž", "Z")
                .trim();
    }
}
