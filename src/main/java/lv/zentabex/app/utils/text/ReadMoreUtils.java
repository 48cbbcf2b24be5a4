/*
 * Shortens text to a given number of lines for a "read more" display by simulating word wrapping
 * with Paint.measureText against a fixed width. wrapLines splits the text on whitespace, breaks
 * words that are too wide with splitWord, and fills lines through appendWord. trim then cuts the
 * last kept line back until it fits on one line with the suffix appended. Instances come from from
 * and keep the text, width and paint for every call.
 */
package lv.zentabex.app.utils.text;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;

import androidx.core.util.Pair;

import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lv.zentabex.app.misc.rich.spans.SpannableJoiner;
import lv.zentabex.app.utils.helpers.CharSequenceHelper;

import timber.log.Timber;

public class ReadMoreUtils {
    final CharSequence text;
    final float maxWidth;
    final Paint paint;

    private ReadMoreUtils(CharSequence text, float maxWidth, Paint paint) {
        this.text = text;
        this.maxWidth = maxWidth;
        this.paint = paint;
    }

    /**
     * Adds word to the line being built; if the joined line reaches maxWidth, the word is taken
     * back off, the line without it goes into lines, and a new line starts with the word. A word
     * too wide on its own would still sit alone on the new line, which is why wrapLines splits
     * such words first.
     */
    private void appendWord(ArrayList<CharSequence> lines, ArrayList<CharSequence> currentLine, CharSequence word) {
        currentLine.add(word);
        CharSequence newString = join(" ", currentLine);
        if (paint.measureText(newString, 0, newString.length()) >= maxWidth) {
            currentLine.remove(currentLine.size() - 1);
            lines.add(join(" ", currentLine));
            currentLine.clear();
            currentLine.add(word);
        }
    }

    /**
     * Cuts a word into pieces by growing a prefix one char at a time; when the prefix reaches
     * maxWidth, the part before its last char is emitted and the next piece starts at that char.
     * Null, empty or fitting words come back as a one-element list.
     */
    private List<CharSequence> splitWord(CharSequence word) {

        if (word == null || word.length() == 0 || paint.measureText(word, 0, word.length()) <= maxWidth) {
            return Collections.singletonList(word);
        }

        ArrayList<CharSequence> lines = new ArrayList<>();
        int startIndex = 0;

        for (int i = 1; i <= word.length() ; i++) {
            CharSequence currentWord = word.subSequence(startIndex, i);
            if (paint.measureText(currentWord, 0, currentWord.length()) >= maxWidth) {
                lines.add(word.subSequence(startIndex, i - 1));
                startIndex = i - 1;
            }

            // The tail after the last cut is added once the whole word has been measured.
            if (i == word.length()) {
                lines.add(word.subSequence(startIndex, i));
            }
        }

        return lines;
    }


    /**
     * Returns whether the text needs more than lines lines, plus the wrapped lines; wrapping stops
     * as soon as that many full lines exist, so long text is not measured to its end.
     */
    private Pair<Boolean, FluentIterable<CharSequence>> wrapLines(CharSequence text, int lines) {
        boolean tooMuchLines = false;
        ArrayList<CharSequence> linesWrapped = new ArrayList<>();
        ArrayList<CharSequence> currentLine = new ArrayList<>();
        Matcher m = Pattern
                .compile("[\\S]+")
                .matcher(text);

        while (m.find()) {

            if (paint.measureText(m.group()) < maxWidth) {
                appendWord(linesWrapped, currentLine, text.subSequence(m.start(), m.end()));
            } else {
                for (CharSequence word : splitWord(text.subSequence(m.start(), m.end()))) {
                    appendWord(linesWrapped, currentLine, word);
                }
            }

            // Only completed lines count here; the line still being filled sits in currentLine.
            if (linesWrapped.size() >= lines) {
                tooMuchLines = true;
                break;
            }
        }

        // The partial last line is kept only if there is room for it; after an early break it is
        // dropped.
        if (!(currentLine == null || currentLine.isEmpty()) && linesWrapped.size() < lines) {
            linesWrapped.add( join(" ", currentLine));
        }

        return new Pair<>(tooMuchLines, FluentIterable.from(linesWrapped));
    }

    public static ReadMoreUtils from(CharSequence text, float maxWidth, Paint paint) {
        return new ReadMoreUtils(text, maxWidth, paint);
    }

    /**
     * Appending into a SpannableStringBuilder keeps the spans of each part; an empty iterable
     * gives an empty builder.
     */
    public static SpannableStringBuilder join(CharSequence delim, Iterable<CharSequence> words) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        Iterator<CharSequence> iter = words.iterator();
        if (iter.hasNext()) {
            builder.append(iter.next());
            while (iter.hasNext()) {
                builder.append(delim);
                builder.append(iter.next());
            }
        }

        return builder;
    }

    /**
     * Returns text unchanged when it fits in lines lines; otherwise returns the first lines-1
     * wrapped lines joined by newlines, followed by a shortened last line with rmString appended.
     */
    public CharSequence trim(int lines, String rmString) {
        Pair<Boolean, FluentIterable<CharSequence>> trimmerLines = wrapLines(text, lines);
        // if there are more lines than asked, shorten the text
        if (trimmerLines.first) {
            FluentIterable<CharSequence> result = trimmerLines.second.limit(lines);
            CharSequence lastLine = result.last().or("");

            // Append read more string and move back until it fits on one line
            while (wrapLines(lastLine + rmString, 1).first) {
                if (lastLine.length() != 0) {
                    lastLine = lastLine.subSequence(0, lastLine.length() - 1);
                } else {
                    // An empty last line that still wraps means rmString alone is wider than
                    // maxWidth, so the loop logs and stops instead of running on.
                    Timber.w(new IllegalArgumentException("Line count > 1 but lastLine is empty"),
                            "LastLine: %s | Lines: %s", lastLine, Joiner.on("|").join(wrapLines(lastLine + rmString, 1).second));
                    break;
                }
            }

            // Strip trailing non-alphanumeric characters
            lastLine = CharSequenceHelper.replaceAll(lastLine, Pattern.compile("[^a-zA-Z0-9]*$").matcher(lastLine), "")
                    + rmString;


            // limit(lines - 1) drops the untrimmed last line so that the shortened one takes its
            // place.
            return SpannableJoiner.on("\n")
                    .join(result.limit(lines - 1)
                            .append(lastLine));


        } else {
            return text;
        }
    }
}
