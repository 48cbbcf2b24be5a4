/*
 * Abstract class without members; extending it adds no behavior or state.
 */
package lv.zentabex.app.utils;

public abstract class ViewUtilHelper {
}
