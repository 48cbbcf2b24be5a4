/*
 * Its static noop() has an empty body, so calling it changes nothing.
 */
package adselection;

public abstract class Noop {
    public static void noop() {}
}
