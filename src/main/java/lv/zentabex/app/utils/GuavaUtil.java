package lv.zentabex.app.utils;

import androidx.core.util.Consumer;

import com.google.common.base.Function;

/**
 * Functions for Guava's Optional and FluentIterable.
 */
public class GuavaUtil {

    /**
     * Casts each element to the class, e.g. after filtering by it.
     */
    public static <T> Function<Object, T> cast(final Class<T> clazz) {
        return clazz::cast;
    }

    /**
     * Runs the action on the value and returns the value unchanged, so that
     * {@code optional.transform(doThis(...))} acts only when the Optional is present (Guava's
     * Optional does not accept a function returning null).
     */
    public static <T> Function<T, T> doThis(final Consumer<T> action) {
        return value -> {
            action.accept(value);
            return value;
        };
    }
}
