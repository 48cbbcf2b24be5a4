/*
 * Wraps an Editable with the span queries and edits that rich-text editing needs: filtering spans
 * by predicate and range, optionally with their start and end offsets, removing or splitting them
 * over a range, simple character searches, and renumbering of ordered list bullets. Every query
 * and edit reads or changes the wrapped Editable directly. The returned FluentIterables are
 * filtered lazily over the span array that was fetched when the method was called.
 */
package lv.zentabex.app.misc.rich.utils;

import android.text.Editable;
import android.text.Spannable;
import android.widget.EditText;

import androidx.core.util.Pair;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.Arrays;

import lv.zentabex.app.misc.rich.spans.OlBulletSpan;
import lv.zentabex.app.misc.rich.spans.RichSpan;
import lv.zentabex.app.misc.rich.spans.UlBulletSpan;

public class RichEditable {

    private final Editable editable;

    public static RichEditable wrap(Editable editable) {
        return new RichEditable(editable);
    }

    public static RichEditable wrap(EditText editText) {
        return wrap(editText.getText());
    }

    private RichEditable(Editable editable) {
        this.editable = editable;
    }

    public void removeSpan(Object span) { editable.removeSpan(span); }

    public void setSpan(Object span, int start, int end, int flags) { editable.setSpan(span, start, end, flags); }

    /**
     * Pairs a span with its current start and end in the Editable. A span that is not attached
     * there gets -1 for both, as Editable reports it.
     */
    private <S> Pair<Pair<Integer, Integer>, S> toIndexedSpan(S span) {
        Pair<Integer, Integer> indexes = new Pair<>(editable.getSpanStart(span), editable.getSpanEnd(span));
        return new Pair<>(indexes, span);
    }

    public <T extends RichSpan> FluentIterable<T> getSpans(Class<T> spanClass) {
        return getSpans(Predicates.instanceOf(spanClass));
    }

    public <T extends RichSpan> FluentIterable<T> getSpans(Class<T> spanClass, int start, int end) {
        return getSpans(Predicates.instanceOf(spanClass), start, end);
    }

    public <T extends RichSpan> FluentIterable<Pair<Pair<Integer, Integer>, T>> getSpansWithIndexes(Predicate<? super Object> predicate) {
        return getSpansWithIndexes(predicate, 0, editable.length());
    }

    /**
     * Uses the same filtering as getSpans, then pairs each kept span with its offsets. The offsets
     * are read when the iterable is walked, not when this method returns.
     */
    public <T extends RichSpan> FluentIterable<Pair<Pair<Integer, Integer>, T>> getSpansWithIndexes(Predicate<? super Object> predicate, int start, int end) {
        return  FluentIterable.from(editable.getSpans(start, end, Object.class))
                .filter(predicate)
                .transform(o -> (T)o)
                .transform(this::<T>toIndexedSpan);
    }

    public <T extends RichSpan> FluentIterable<T> getSpans(Predicate<? super Object> predicate) {
        return getSpans(predicate, 0, editable.length());
    }

    /**
     * Asks the Editable for every span of any type in the range, then keeps those the predicate
     * accepts. The cast to T is unchecked, so the predicate alone decides what T really holds.
     */
    public <T extends RichSpan> FluentIterable<T> getSpans(Predicate<? super Object> predicate, int start, int end) {
        return FluentIterable.from(editable.getSpans(start, end, Object.class))
                .filter(predicate)
                .transform(o -> (T)o);
    }

    public void removeSpans(Predicate<? super Object> predicate) {
        removeSpans(predicate, 0, editable.length());
    }

    /**
     * Only RichSpan instances are candidates, whatever else the predicate would accept.
     */
    public void removeSpans(Predicate<? super Object> predicate, int start, int end) {
        for(Object span: getSpans(RichSpan.class, start, end).filter(predicate)) {
            editable.removeSpan(span);
        }
    }

    /**
     * Cuts every matching RichSpan in the range out of [start, end). The part before start stays
     * on the original span. The part after end goes to a new instance of the same class, built
     * with its no-argument constructor rather than copied. Example: a span over 2..10 split at
     * 4..6 ends as the original over 2..4 and a new one over 6..10. A span over 4..8 is removed
     * and replaced by one over 6..8.
     */
    public void splitSpans(Predicate<? super Object> predicate, int start, int end) {
        for(Object span: getSpans(RichSpan.class, start, end).filter(predicate)) {
            // Set range before
            int oldStart = editable.getSpanStart(span);
            int oldEnd = editable.getSpanEnd(span);
            if(oldStart < start) {
                editable.setSpan(span, oldStart, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                editable.removeSpan(span);
            }
            // Create new span after the range
            try {
                if(oldEnd > end) {
                    Object newSpan = span.getClass().newInstance();
                    editable.setSpan(newSpan, end, oldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (InstantiationException e) {
                // If the class cannot be instantiated, the part after end is left without a span
                // and the loop moves on to the next span.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public Editable getEditable() {
        return editable;
    }

    /**
     * Compares the last word.length characters with word. An empty word always matches, and a word
     * longer than the text never does.
     */
    public boolean endsWith(char ... word) {
        if(editable.length() >= word.length) {
            return Arrays.equals(word, getChars(editable.length() - word.length, editable.length()));
        } else {
            return false;
        }
    }

    /**
     * Copies the characters in [start, end) into a new array, so end must not be below start.
     */
    public char[] getChars(int start, int end) {
        char[] chars = new char[end - start];
        editable.getChars(start, end, chars, 0);
        return chars;
    }

    /**
     * Finds the first position where word occurs, trying each start and stopping at the first
     * mismatching character. Example: in "xab" the word "ab" fails at 0 and matches at 1. An empty
     * word gives 0, and a word longer than the text gives -1 because no start is tried.
     */
    public int indexOf(char ... word) {
        if(word.length == 0) {
            return 0;
        }
        for(int i=0; i <= editable.length() - word.length; i++) {
            for(int j=0; j<word.length; j++) {
                if(editable.charAt(i + j) == word[j]) {
                    if(j == (word.length - 1)) {
                        return i;
                    }
                } else {
                    break;
                }
            }
        }
        return -1;
    }

    public int getSpanEnd(Object span) {
        return editable.getSpanEnd(span);
    }

    public int getSpanStart(Object span) {
        return editable.getSpanStart(span);
    }

    public int length() {
        return editable.length();
    }

    public RichEditable replace(int st, int en, CharSequence source) {
        editable.replace(st, en, source);
        return this;
    }

    public void insert(int where, CharSequence source) {
        editable.insert(where, source);
    }

    public char charAt(int index) {
        return editable.charAt(index);
    }

    @Override
    public String toString() {
        return editable.toString();
    }

    /**
     * Orders spans by their current start offset in the Editable.
     */
    private int compareSpanStarts(RichSpan richSpan, RichSpan richSpan1) {
        return Ints.compare(getSpanStart(richSpan), getSpanStart(richSpan1));
    }

    /**
     * Only UlBulletSpan and OlBulletSpan spans take part, in order of their start offsets. Ordered
     * bullets with no unordered bullet between them count as one list, whatever text lies between
     * them.
     */
    public void validateBulletSpans() {
        // Find all ListSpans and recount lists order
        ImmutableList<RichSpan> listSpans = getSpans(RichSpan.class)
                .filter(
                        Predicates.or(
                                Predicates.instanceOf(UlBulletSpan.class),
                                Predicates.instanceOf(OlBulletSpan.class)
                        )
                )
                .toSortedList(this::compareSpanStarts);
        // Running number for the current ordered list. An unordered bullet resets it, so the next
        // ordered bullet starts again at 1. Example: ordered, ordered, unordered, ordered bullets
        // are numbered 1, 2, 1.
        int ii = 1;
        for(int i=0; i<listSpans.size(); i++) {
            if(listSpans.get(i) instanceof UlBulletSpan) {
                ii = 1;
            } else if(listSpans.get(i) instanceof OlBulletSpan) {
                OlBulletSpan lastSpan = (OlBulletSpan) listSpans.get(i);
                if(lastSpan.getIndex() != ii) { // updated list number
                    int spanStart = getSpanStart(lastSpan); // keep range
                    int spanEnd = getSpanEnd(lastSpan);
                    lastSpan.setIndex(ii);
                    // Re-applies the span over its old range after the index change. The flags
                    // become SPAN_EXCLUSIVE_EXCLUSIVE whatever they were before.
                    editable.setSpan(lastSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ii++;
            }
        }
    }

}
