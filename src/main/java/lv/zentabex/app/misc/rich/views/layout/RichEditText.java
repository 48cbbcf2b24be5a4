/*
 * Runs a rich-text editor block that keeps a character with code zero as a marker at the start of
 * the text and of each list line, and exports the content as parcelables or as HTML-like JSON.
 * Each edit is recorded in onTextChanged, then handled in afterTextChanged. That handling extends
 * formatting spans over the typed text, starts a new bullet line when Enter is pressed, and
 * reports a double Enter or a deleted leading marker to the listener. The process and setter
 * methods apply or toggle spans, and toJson walks the span boundaries in order to wrap the text in
 * tags. The text watcher is registered only by setEditable(true), so the edit handling runs only
 * after that call.
 */
package lv.zentabex.app.misc.rich.views.layout;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.core.util.Pair;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.base.Splitter;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import lv.zentabex.app.misc.rich.parcelable.RichEditTextParcelable;
import lv.zentabex.app.misc.rich.parcelable.RichSpanParcelable;
import lv.zentabex.app.misc.rich.spans.BoldSpan;
import lv.zentabex.app.misc.rich.spans.H1Span;
import lv.zentabex.app.misc.rich.spans.H2Span;
import lv.zentabex.app.misc.rich.spans.ItalicSpan;
import lv.zentabex.app.misc.rich.spans.OlBulletSpan;
import lv.zentabex.app.misc.rich.spans.QuoteSpan;
import lv.zentabex.app.misc.rich.spans.RichSpan;
import lv.zentabex.app.misc.rich.spans.SpannableJoiner;
import lv.zentabex.app.misc.rich.spans.URLSpan;
import lv.zentabex.app.misc.rich.spans.UlBulletSpan;
import lv.zentabex.app.misc.rich.utils.RichEditable;
import lv.zentabex.app.misc.rich.utils.RichTextUtils;
import lv.zentabex.app.views.textviews.BaselineGridEditText;

import static com.google.common.base.Predicates.instanceOf;
import static com.google.common.base.Predicates.not;
import static com.google.common.base.Predicates.or;

public class RichEditText extends BaselineGridEditText implements TextWatcher, RichView<RichEditTextParcelable> {

    /**
     * Callbacks a container can use to split or merge blocks. onDoubleEnter receives the offset
     * where the blank line was removed, and onBackspace fires when an edit leaves the text without
     * its leading marker.
     */
    public interface OnActionListener {
        void onDoubleEnter(RichEditText richEditText, int index);
        void onBackspace(RichEditText richEditText);
    }

    private OnActionListener actionListener;
    /**
     * Records the changed range between onTextChanged and afterTextChanged. It is attached to
     * changedText and read back there, then both fields are cleared.
     */
    private RelativeSizeSpan sizeSpan;
    /**
     * Copy of the text taken in onTextChanged, used only to carry sizeSpan. It is null outside
     * that pair of callbacks.
     */
    private SpannableString changedText;

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    @Override
    public RichEditTextParcelable getRichViewParcelable() {
        // Snapshots every RichSpan with its current start and end, so setRichViewParcelable can
        // put the same spans back on the same text.
        ImmutableList<RichSpanParcelable> spans = RichEditable.wrap(this).getSpansWithIndexes(instanceOf(RichSpan.class))
                .transform(richSpanParcelablesWithIndexes -> new RichSpanParcelable(richSpanParcelablesWithIndexes.first.first, richSpanParcelablesWithIndexes.first.second, richSpanParcelablesWithIndexes.second))
                .toList();
        return new RichEditTextParcelable(getId(), getText().toString(), Lists.newArrayList(spans));
    }

    @Override
    public void setRichViewParcelable(RichEditTextParcelable parcelable) {
        setId(parcelable.getViewId());
        // The plain text is set first, because the span offsets stored in the parcelable refer to
        // this text and must fall inside it.
        setText(parcelable.getText());

        for (RichSpanParcelable richSpanParcelable : parcelable.getSpanParcelables()) {
            RichEditable.wrap(this).setSpan(richSpanParcelable.getRichSpan(), richSpanParcelable.getBeginIndex(), richSpanParcelable.getEndIndex(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every new instance starts with just the marker, so isEmpty and length report it as empty
        // and the cursor logic has a character to step over.
        setText(getPrefix());
    }

    /**
     * Returns a new builder each time, because callers append to it or set spans on the result.
     */
    public static SpannableStringBuilder getPrefix() {
        return new SpannableStringBuilder(String.valueOf((char) 0));
    }

    private void handleTextChange(RichEditable text, int start, int end) {
        // The listener is removed while this method edits the text, so its own insert and replace
        // calls do not re-enter afterTextChanged. It is added back at the end.
        removeTextChangedListener(this);

        // Only insertions are handled here. A pure deletion gives start equal to end. If the
        // tracking span was lost from the copy, its start comes back as -1.
        if (start != end && !(start < 0)) {
            int index = text.indexOf('\n', '\n');

            // A match at offset 0 is ignored. Otherwise the two characters at the match are
            // deleted, and the listener gets the offset so it can split the block there.
            if (index > 0) {
                text.replace(index, index + "\n\n".length(), "");
                if (actionListener != null) {
                    actionListener.onDoubleEnter(this, index);
                }
            } else if (text.endsWith('\n', (char) 0, '\n')) {
                if (text.getSpans(QuoteSpan.class).isEmpty()) {
                    // Outside a quote, only the last two characters (marker and newline) are
                    // removed. For example, "…\n\0\n" becomes "…\n" and the listener is not
                    // called.
                    text.replace(text.length() - ("\n" + getPrefix()).length(), text.length(), "");
                } else {
                    // Inside a quote, the trailing newline, marker and newline (three characters)
                    // are removed, and the new end offset is passed as the split point.
                    text.replace(text.length() - ("\n" + getPrefix() + "\n").length(), text.length(), "");
                    if (actionListener != null) {
                        actionListener.onDoubleEnter(this, text.length());
                    }
                }
            } else {
                // Spans that cover the character just before the insertion are the ones the typed
                // text should continue.
                for (RichSpan span : text.getSpans(RichSpan.class, start - 1, start)) {
                    // Bullet and link spans are handled by handleBulletEnter. When it returns
                    // true, the span is not extended.
                    if (handleBulletEnter(text, span, start, end))
                        continue;
                    if (span instanceof QuoteSpan) {
                        for (char c : text.getChars(start, end)) {
                            if (c == '\n') {
                                // A newline typed exactly at the quote's end gets a marker
                                // inserted after it. end grows by one so the extension below also
                                // covers the marker.
                                if (start == text.getSpanEnd(span)) {
                                    text.insert(start + 1, String.valueOf((char) 0));
                                    end++;
                                }
                            }
                        }
                    }

                    int spanStart = text.getSpanStart(span);
                    int spanEnd = text.getSpanEnd(span);

                    // Only grows the span. For example, a span 1..3 with "xy" typed at 3 gives
                    // start 3 and end 5, so the span is reset to 1..5.
                    if (end > spanEnd) {
                        spanEnd = end;
                    }

                    text.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // Runs after deletions as well as insertions, so the bullet spans are checked after every
        // edit.
        text.validateBulletSpans();

        if (actionListener != null) {
            // start equal to end means no text was inserted. If the leading marker is gone after
            // that, the user deleted past the start of the block.
            if ((text.length() == 0 || text.charAt(0) != (char) 0) && start == end) {
                actionListener.onBackspace(this);
            }
        }

        addTextChangedListener(this);
    }

    /**
     * Builds the opening tags of spans that start at the offset when start is true, or the closing
     * tags of spans that end there. Opening tags are sorted by ascending span type and closing
     * tags by descending type, so the tags nest in mirror order.
     */
    private String buildTags(final boolean start, final int end) {
        final RichEditable text = RichEditable.wrap(this);

        ImmutableList<RichSpan> spans = text.getSpans(RichSpan.class, end, end)
                .filter(richSpan -> {
                    if (start ? end == text.getSpanStart(richSpan) : end == text.getSpanEnd(richSpan)) {
                        return true;
                    }
                    return false;
                })
                .toSortedList((richSpan, richSpan2) -> {
                    if (start) {
                        return Ints.compare(richSpan.getSpanType(), richSpan2.getSpanType());
                    } else {
                        return Ints.compare(richSpan2.getSpanType(), richSpan.getSpanType());
                    }
                });

        return FluentIterable.from(spans)
                .transform(richSpan -> start ? richSpan.getStartTag() : richSpan.getEndTag())
                .join(Joiner.on(""));
    }

    /**
     * Returns true when the caller must not extend the span. That happens when a link receives a
     * space or newline, or when a newline inside a bullet starts a new bullet line.
     */
    private boolean handleBulletEnter(final RichEditable editable, final RichSpan span, final int start, final int end) {
        if (span instanceof URLSpan) {
            for (char c : editable.getChars(start, end)) {
                if (c == '\n' || c == ' ') {
                    return true;
                }
            }
        }

        if (span instanceof UlBulletSpan) {
            for (char c : editable.getChars(start, end)) {
                if (c == '\n') {
                    // A marker goes right after the newline, and a fresh bullet span covers just
                    // that one character. Later typing on the new line then extends this span
                    // through handleTextChange.
                    editable.insert(start + 1, String.valueOf((char) 0));
                    editable.setSpan(new UlBulletSpan(), start + 1, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return true;
                }
            }
        }

        if (span instanceof OlBulletSpan) {
            for (char c : editable.getChars(start, end)) {
                if (c == '\n') {
                    editable.insert(start + 1, String.valueOf((char) 0));
                    // The new ordered bullet is created with number 0. The numbering is left to
                    // validateBulletSpans, which runs after every edit.
                    editable.setSpan(new OlBulletSpan(0), start + 1, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * With a collapsed cursor sitting just before a marker, the cursor moves one step past it, so
     * typed text never lands in front of the marker.
     */
    private void moveCursorAfterPrefix() {
        if ((getSelectionStart() == getSelectionEnd()) && (getSelectionStart() < getText().length())
        && (getSelectionStart() >= 0) && getText().charAt(getSelectionStart()) == (char) 0) {
            setSelection(getSelectionStart() + 1);
        }
    }

    /**
     * Same check as moveCursorAfterPrefix, run after a tap has placed the cursor.
     */
    private void moveCursorAfterPrefixOnTouch() {
        if ((getSelectionStart() == getSelectionEnd()) && (getSelectionStart() < getText().length())
                && (getSelectionStart() >= 0) && getText().charAt(getSelectionStart()) == (char) 0) {
            setSelection(getSelectionStart() + 1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // changedText is null when no onTextChanged call came before this one. In that case
        // nothing is handled and only the fields are cleared.
        if (changedText != null) {
            int start = this.changedText.getSpanStart(sizeSpan);
            int end = this.changedText.getSpanEnd(sizeSpan);
            handleTextChange(RichEditable.wrap(s), start, end);
            this.changedText.removeSpan(sizeSpan);
        }
        this.sizeSpan = null;
        this.changedText = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Returns rich spans overlapping the selection, minus any that begin exactly at the selection
     * end. With a collapsed cursor at 5, a span 2..5 is kept and a span 5..8 is dropped.
     */
    public FluentIterable<RichSpan> getSelectionSpans() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        final RichEditable editable = RichEditable.wrap(getText());

        return editable.getSpans(RichSpan.class, start, end)
                .filter(richSpan -> editable.getSpanStart(richSpan) < end);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    public boolean isEmpty() {
        // The text counts as empty when it is blank or holds only the marker.
        return getText().length() == 0 || getText().toString().equals(getPrefix().toString());
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int length() {
        // Reports 0 when only the marker is present, so callers see a fresh block as having no
        // length.
        if (getText().toString().equals(getPrefix().toString())) {
            return 0;
        }

        return super.length();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (selStart == 0) {
            // Posted rather than run now, so the cursor moves only after the current selection
            // change finishes.
            post(this::moveCursorAfterPrefix);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        this.sizeSpan = new RelativeSizeSpan(1);
        this.changedText = new SpannableString(s);
        // The span covers the inserted range start..start+lengthAfter. Because the span stays
        // attached to changedText, afterTextChanged can read the range back after the edit is
        // applied.
        this.changedText.setSpan(sizeSpan, start, lengthAfter + start, 0x100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Posted after the up event, so the check runs once super.onTouchEvent has placed the
            // cursor.
            post(this::moveCursorAfterPrefixOnTouch);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Toggles the format for the given span class on the selection or the whole text, and returns
     * the spans now under the selection so the caller can refresh its toolbar state. Heading and
     * quote toggles always cover the whole text. The bullet toggles apply to each line touched by
     * the selection.
     */
    public <T extends RichSpan> FluentIterable<RichSpan> processSpan(Class<T> clazz) {
        final RichEditable editable = RichEditable.wrap(getText());

        if (clazz.isAssignableFrom(BoldSpan.class)) {
            // Bold is refused while any heading span exists in the text, and the current selection
            // spans are returned unchanged.
            if (editable.getSpans(RichSpan.class).anyMatch(or(instanceOf(H1Span.class), instanceOf(H2Span.class)))) {
                return getSelectionSpans();
            } else if (getSelectionSpans().anyMatch(instanceOf(BoldSpan.class))) {
                if (getSelectionStart() == getSelectionEnd()) {
                    int cursorPosition = getSelectionStart();
                    // With a collapsed cursor, a marker is inserted and the bold spans are split
                    // around it, so later typing at the cursor is not extended as bold.
                    editable.insert(cursorPosition, String.valueOf((char) 0));
                    editable.splitSpans(instanceOf(BoldSpan.class), cursorPosition, cursorPosition + 1);
                } else {
                    editable.removeSpans(instanceOf(BoldSpan.class), getSelectionStart(), getSelectionEnd());
                }
            } else {
                if (getSelectionStart() == getSelectionEnd()) {
                    int cursorPosition = getSelectionStart();
                    // With a collapsed cursor, a one-character bold span is placed over a new
                    // marker. Text typed next to it extends the span through handleTextChange.
                    editable.insert(cursorPosition, String.valueOf((char) 0));
                    editable.setSpan(new BoldSpan(), cursorPosition, cursorPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    editable.setSpan(new BoldSpan(), getSelectionStart(), getSelectionEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else if (clazz.isAssignableFrom(ItalicSpan.class)) {
            // Italic is also refused inside a quote, as well as under headings.
            if (editable.getSpans(RichSpan.class).anyMatch(or(instanceOf(H1Span.class), instanceOf(H2Span.class), instanceOf(QuoteSpan.class)))) {
                return getSelectionSpans();
            } else if (getSelectionSpans().anyMatch(instanceOf(ItalicSpan.class))) {
                if (getSelectionStart() == getSelectionEnd()) {
                    int cursorPosition = getSelectionStart();
                    editable.insert(cursorPosition, String.valueOf((char) 0));
                    editable.splitSpans(instanceOf(ItalicSpan.class), cursorPosition, cursorPosition + 1);
                } else {
                    editable.removeSpans(instanceOf(ItalicSpan.class), getSelectionStart(), getSelectionEnd());
                }
            } else {
                if (getSelectionStart() == getSelectionEnd()) {
                    int cursorPosition = getSelectionStart();
                    editable.insert(cursorPosition, String.valueOf((char) 0));
                    editable.setSpan(new ItalicSpan(), cursorPosition, cursorPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    editable.setSpan(new ItalicSpan(), getSelectionStart(), getSelectionEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else if (clazz.isAssignableFrom(UlBulletSpan.class)) {
            if (editable.getSpans(RichSpan.class).anyMatch(or(instanceOf(H1Span.class), instanceOf(H2Span.class)))) {
                return getSelectionSpans();
            } else if (getSelectionSpans().anyMatch(instanceOf(UlBulletSpan.class))) {
                editable.removeSpans(instanceOf(UlBulletSpan.class), getSelectionStart(), getSelectionEnd());
            } else {
                int selectionStart = getSelectionStart();
                int selectionEnd = getSelectionEnd();
                int index = 0;
                // index tracks the start offset of each line. For example, in "\0ab\ncd" the
                // second line starts at 4.
                for (String part : Splitter.on("\n").omitEmptyStrings().split(getText())) {

                    // The line is picked if it contains the selection start, starts inside the
                    // selection, or contains the selection end.
                    if (index <= selectionStart && part.length() + index >= selectionStart ||
                            index >= selectionStart && index <= selectionEnd ||
                            index <= selectionEnd && part.length() + index >= selectionEnd) {
                        // Any ordered bullet on the line is removed first, so a line never carries
                        // both bullet kinds.
                        editable.removeSpans(instanceOf(OlBulletSpan.class), index, index + part.length());

                        if (editable.charAt(index) != (char) 0) {
                            editable.insert(index, String.valueOf((char) 0));
                            // index++ passes the old offset as the span start and then moves index
                            // past the new marker. For the line "cd" at 4, the marker goes at 4,
                            // the span covers 4..7, and index ends at 5 + 3 = 8.
                            editable.setSpan(new UlBulletSpan(), index++, index + part.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            editable.setSpan(new UlBulletSpan(), index, index + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    index += part.length() + 1;
                }
            }
            editable.validateBulletSpans();
            invalidate();
        } else if (clazz.isAssignableFrom(OlBulletSpan.class)) {
            if (editable.getSpans(RichSpan.class).anyMatch(or(instanceOf(H1Span.class), instanceOf(H2Span.class)))) {
                return getSelectionSpans();
            } else if (getSelectionSpans().anyMatch(instanceOf(OlBulletSpan.class))) {
                editable.removeSpans(instanceOf(OlBulletSpan.class), getSelectionStart(), getSelectionEnd());
            } else {
                int selectionStart = getSelectionStart();
                int selectionEnd = getSelectionEnd();
                int index = 0;
                for (String part : Splitter.on("\n").omitEmptyStrings().split(getText())) {
                    if (index <= selectionStart && part.length() + index >= selectionStart ||
                            index >= selectionStart && index <= selectionEnd ||
                            index <= selectionEnd && part.length() + index >= selectionEnd) {
                        // Any unordered bullet on the line is removed first. The rest of this
                        // branch mirrors the unordered case, with number 0 left for
                        // validateBulletSpans to renumber.
                        editable.removeSpans(instanceOf(UlBulletSpan.class), index, index + part.length());

                        if (editable.charAt(index) != (char) 0) {
                            editable.insert(index, String.valueOf((char) 0));
                            editable.setSpan(new OlBulletSpan(0), index++, index + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            editable.setSpan(new OlBulletSpan(0), index, index + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    index += part.length() + 1;
                }
            }
            editable.validateBulletSpans();
            invalidate();
        } else if (clazz.isAssignableFrom(QuoteSpan.class)) {
            // Italic and headings are dropped before a quote is toggled, matching the rule that
            // italic is refused inside a quote.
            editable.removeSpans(or(instanceOf(ItalicSpan.class), instanceOf(H1Span.class), instanceOf(H2Span.class)));
            if (editable.getSpans(QuoteSpan.class).first().isPresent()) {
                editable.removeSpans(instanceOf(QuoteSpan.class));
            } else {
                Predicate<Object> bulletSpanPredicate = or(instanceOf(UlBulletSpan.class), instanceOf(OlBulletSpan.class));
                // The bullet spans and their ranges are saved and removed before the quote is
                // applied over the whole text, then put back on the same ranges.
                ImmutableList<Pair<Pair<Integer, Integer>, RichSpan>> spans = editable.getSpansWithIndexes(bulletSpanPredicate).toList();

                editable.removeSpans(bulletSpanPredicate);
                editable.setSpan(new QuoteSpan(), 0, editable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                for (Pair<Pair<Integer, Integer>, RichSpan> span : spans) {
                    editable.setSpan(span.second, span.first.first, span.first.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            invalidate();
        } else if (clazz.isAssignableFrom(H1Span.class)) {
            // Every span other than headings of this level and links is stripped, then the heading
            // is toggled over the whole text.
            editable.removeSpans(not(or(instanceOf(H1Span.class), instanceOf(URLSpan.class))));
            if (editable.getSpans(H1Span.class).isEmpty()) {
                editable.setSpan(new H1Span(), 0, editable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                editable.removeSpans(instanceOf(H1Span.class));
            }
        } else if (clazz.isAssignableFrom(H2Span.class)) {
            // Same as the H1 case, for the second heading level.
            editable.removeSpans(not(or(instanceOf(H2Span.class), instanceOf(URLSpan.class))));
            if (editable.getSpans(H2Span.class).isEmpty()) {
                editable.setSpan(new H2Span(), 0, editable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                editable.removeSpans(instanceOf(H2Span.class));
            }
        }

        return getSelectionSpans();
    }

    public RichEditText setBlockText(JsonArray blockText) {
        // Prepends the marker to the parsed JSON text, so the block starts in the same state as a
        // new instance.
        setText(getPrefix().append(RichTextUtils.parseJsonText(blockText)));
        return this;
    }

    public void setEditable(boolean editable) {
        if (editable) {
            // Editable mode registers this view as its own text watcher. That registration is what
            // turns on all edit handling in handleTextChange.
            setInputType(EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE | EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES);
            setFocusableInTouchMode(true);
            addTextChangedListener(this);
            setMovementMethod(getDefaultMovementMethod());
        } else {
            setInputType(EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE | EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            setFocusable(false);
            // Read-only mode uses the link movement method, so URL spans can be tapped.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setEndSelection() {
        if (getText().toString().equals(getPrefix().toString())) {
            // When only the marker is present, the cursor goes just after it rather than to offset
            // 0.
            setSelection(1);
        } else {
            setSelection(length());
        }
    }

    public RichEditText setH1Text(JsonArray blockText) {
        SpannableStringBuilder text = getPrefix().append(RichTextUtils.parseJsonText(blockText));
        // The heading span covers the marker too, from 0 to the full length.
        text.setSpan(new H1Span(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        return this;
    }

    public RichEditText setH2Text(JsonArray blockText) {
        SpannableStringBuilder text = getPrefix().append(RichTextUtils.parseJsonText(blockText));
        text.setSpan(new H2Span(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        return this;
    }

    public RichEditText setOlText(JsonArray blockText) {
        // Each array element must be an object whose "els" array holds one list item's content.
        FluentIterable<SpannableStringBuilder> spans = FluentIterable.from(blockText)
                .transform(jsonElement -> jsonElement.getAsJsonObject().getAsJsonArray("els"))
                .transform(new Function<JsonArray, Pair<Integer, JsonArray>>() {
                    // Counter for the item numbers, starting at 1 and advancing by one each time
                    // apply runs. The FluentIterable is lazy, so numbering happens as the items
                    // are consumed.
                    int index = 1;

                    public Pair<Integer, JsonArray> toIndexedPair(JsonArray jsonArray) {
                        return new Pair<>(index++, jsonArray);
                    }

                    @Override
                    public Pair<Integer, JsonArray> apply(JsonArray jsonArray) {
                        return toIndexedPair(jsonArray);
                    }
                })
                .transform(integerPair -> {
                    // Each item is a marker plus its parsed text, with an ordered bullet carrying
                    // the item's number over the whole item. The items are then joined with
                    // newlines.
                    SpannableStringBuilder span = getPrefix().append(RichTextUtils.parseJsonText(integerPair.second));
                    span.setSpan(new OlBulletSpan(integerPair.first), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return span;
                });
        setText(SpannableJoiner.on("\n").join(spans));
        return this;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    public RichEditText setQuoteText(JsonArray blockText) {
        SpannableStringBuilder text = getPrefix().append(RichTextUtils.parseJsonText(blockText));
        text.setSpan(new QuoteSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        return this;
    }

    public RichEditText setUlText(JsonArray blockText) {
        FluentIterable<SpannableStringBuilder> spans = FluentIterable.from(blockText)
                .transform(jsonElement -> jsonElement.getAsJsonObject().getAsJsonArray("els"))
                .transform(jsonElements -> {
                    // Same as setOlText, with unordered bullets and no numbering.
                    SpannableStringBuilder span = getPrefix().append(RichTextUtils.parseJsonText(jsonElements));
                    span.setSpan(new UlBulletSpan(), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return span;
                });

        setText(SpannableJoiner.on("\n").join(spans));
        return this;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "text");

        final RichEditable editable = RichEditable.wrap(this);

        FluentIterable<RichSpan> spans = editable.getSpans(RichSpan.class);

        // Each span gives two boundaries: (true, start) for its opening and (false, end) for its
        // closing.
        FluentIterable<Pair<Boolean, Integer>> pairs = spans
                .transformAndConcat(richSpan ->
                        Lists.newArrayList(
                                new Pair<>(true, editable.getSpanStart(richSpan)),
                                new Pair<>(false, editable.getSpanEnd(richSpan))
                        ));

        // Sorted by offset, with closings before openings at the same offset. The sorted set also
        // merges equal boundaries, so buildTags must emit every tag at an offset in one call.
        ImmutableSortedSet<Pair<Boolean, Integer>> orderedIndexes = pairs.toSortedSet((pair, pair2) -> ComparisonChain.start()
                .compare(pair.second, pair2.second)
                .compareFalseFirst(pair.first, pair2.first)
                .result());

        ImmutableList<Pair<Boolean, Integer>> spanIndexes = orderedIndexes.asList();

        if (spanIndexes.isEmpty()) {
            // With no spans, the marker is stripped, newlines become <br>, and the whole text is
            // wrapped in one paragraph.
            json.addProperty("data", "<p>" + getText().toString()
                    .replace(getPrefix().toString(), "")
                    .replace("\n", "<br>") + "</p>");
            return json;
        }

        StringBuilder taggedString = new StringBuilder();

        // Text between the previous boundary and this one is appended, then the tags for this
        // boundary. For "\0ab" with a span 1..3, this gives the marker, the opening tags, "ab",
        // then the closing tags.
        for (int i = 0; i < spanIndexes.size(); i++) {
            Pair<Boolean, Integer> pair = spanIndexes.get(i);

            int begin;
            if (i == 0) {
                begin = 0;
            } else {
                begin = spanIndexes.get(i - 1).second;
            }

            taggedString.append(getText().subSequence(begin, pair.second));
            taggedString.append(buildTags(pair.first, pair.second));
        }

        // Appends any text after the last boundary.
        taggedString.append(getText().subSequence(spanIndexes.get(spanIndexes.size() - 1).second, getText().length()));

        // Strips the markers, merges adjacent lists of the same kind (including those split by a
        // newline), and closes and reopens the paragraph around each list.
        String data = "<p>" +
                taggedString.toString()
                        .replace(getPrefix().toString(), "")
                        .replace("</ul>\n<ul>", "</ul><ul>")
                        .replace("</ol>\n<ol>", "</ol><ol>")
                        .replace("</ul><ul>", "")
                        .replace("</ol><ol>", "")
                        .replaceAll("<ol>", "</p><ol>")
                        .replaceAll("</ol>", "</ol><p>")
                        .replaceAll("<ul>", "</p><ul>")
                        .replaceAll("</ul>", "</ul><p>") +
                "</p>";

        // Removes the empty paragraphs left where a list or block tag met a paragraph edge.
        data = data.replaceAll("<p></p>", "");

        // Unwraps quote and heading blocks from the paragraph they ended up in, so they are not
        // nested in a paragraph.
        for (String tag : new String[]{"blockquote", "h1", "h2"}) {
            data = data.replaceAll("<p><" + tag + ">", "<" + tag + ">")
                    .replaceAll("</" + tag + "></p>", "</" + tag + ">");
        }

        json.addProperty("data", data.replace("\n", "<br>"));
        return json;
    }
}
