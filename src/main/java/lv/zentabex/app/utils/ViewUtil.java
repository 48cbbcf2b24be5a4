/*
 * Static helpers for Android views: listing and removing children of a ViewGroup through Guava
 * iterables and predicates, one-shot detach and pre-draw callbacks, finding the hosting Activity,
 * focus through the parent, background swaps that keep padding, and a recursive walk over a view
 * tree. Child listings come from an index range over the child count, with each child read by
 * index. Removal therefore works on a copied list. Callbacks are delivered through the small
 * listener interfaces declared at the end.
 */
package lv.zentabex.app.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.util.Pair;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;

public class ViewUtil {

    /**
     * Removes every child, since the always-true predicate matches each view.
     */
    public static void removeChild(ViewGroup vg) {
        removeChild(vg, Predicates.alwaysTrue());
    }

    public static void removeChild(ViewGroup vg, Predicate<View> predicate) {
        // toList() copies the matches before any removal, because removing while walking the
        // index-based listing would shift later children down. Example: with children A, B and C
        // all matching, removing A at index 0 makes B index 0, so a lazy walk reaching index 1
        // would see C and skip B.
        for (View v : getChild(vg).filter(predicate).toList()) {
            vg.removeView(v);
        }
    }

    public static void addOnDetachListener(final View view, final OnDetachListener listener) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The listener unregisters itself before calling back, so only the first detach is
                // reported; a later reattach and detach calls nothing.
                v.removeOnAttachStateChangeListener(this);
                listener.onDetach(v);
            }
        });
    }

    public static void addOnPreDrawListener(final View view, final OnPreDrawListener listener) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed on the first pre-draw so it runs once, and returning
                // true lets that frame draw normally.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                listener.onPreDraw(view);
                return true;
            }
        });
    }

    /**
     * 获取View所在Activity。
     */
    public static Optional<Activity> getActivity(View view) {
        // Activity is itself a ContextWrapper, so each step checks for it before unwrapping.
        // Wrappers such as themed contexts are peeled one base context at a time until an Activity
        // is found or a non-wrapper ends the search with absent.
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return Optional.of((Activity) context);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return Optional.absent();
    }

    public static FluentIterable<View> getChild(final ViewGroup group) {
        // The child count fixes the index range when the iterable is built, while Guava's
        // transform is lazy, so getChildAt runs only when the iterable is walked.
        return Utils.getRangeIterable(group.getChildCount()).transform(new com.google.common.base.Function<Integer, View>() {
            @Override
            public View apply(Integer input) {
                return group.getChildAt(input);
            }
        });
    }

    public static FluentIterable<Pair<Integer, View>> getChildWithIndex(final ViewGroup group) {
        return Utils.getRangeIterable(group.getChildCount()).transform(new com.google.common.base.Function<Integer, Pair<Integer, View>>() {
            @Override
            public Pair<Integer, View> apply(Integer input) {
                // Pairs each child with its position, for example (0, first child) and (1, second
                // child).
                return new Pair<>(input, group.getChildAt(input));
            }
        });
    }

    public static Predicate<View> idEqual(int id) {
        return new IdPredicate(id);
    }

    private static class IdPredicate implements Predicate<View> {
        private final int viewId;

        private IdPredicate(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public boolean apply(View input) {
            // Views without an id report View.NO_ID, so idEqual(View.NO_ID) matches every such
            // view.
            return input.getId() == viewId;
        }
    }

    /**
     * Do a focus request on a view by going through its parent.
     *
     * @param v view to gain focus on
     */
    public static void requestFocus(View v) {
        // A null view, or one with no parent such as a detached view, is ignored. Otherwise the
        // parent is asked to focus v, passed as both the child and the focused view.
        if (v != null && v.getParent() != null)
            v.getParent().requestChildFocus(v, v);
    }

    /**
     * setBackground preserving padding
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackgroundAndKeepPadding(View view, Drawable drawable) {
        // The drawable's padding is added to the view's current padding, and both are read before
        // setBackground because setting a background can replace the view's padding. Example: a
        // view top padding of 8 and a drawable top padding of 4 give a final top padding of 12.
        Rect padding = new Rect();
        drawable.getPadding(padding);
        int paddingTop = view.getPaddingTop() + padding.top;
        int paddingLeft = view.getPaddingLeft() + padding.left;
        int paddingRight = view.getPaddingRight() + padding.right;
        int paddingBottom = view.getPaddingBottom() + padding.bottom;
        view.setBackground(drawable);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }


    /**
     * Depth-first, pre-order walk: each descendant reaches the processor before its own children,
     * and the root group itself is never processed. Each group's child count is read once, before
     * its children are visited.
     */
    public static void traverse(ViewGroup rootGroup, ViewProcessor processor) {
        final int N = rootGroup.getChildCount();
        for (int i = 0; i < N; ++i) {
            final View view = rootGroup.getChildAt(i);
            processor.process(view);
            if (view instanceof ViewGroup) {
                traverse((ViewGroup) view, processor);
            }
        }
    }

    // region Public Types

    @FunctionalInterface
    public interface OnDetachListener {
        void onDetach(View view);
    }

    @FunctionalInterface
    public interface OnPreDrawListener {
        void onPreDraw(View view);
    }

    @FunctionalInterface
    public interface ViewProcessor {
        void process(View view);
    }

    // endregion


}
