/*
 * Declares a hook that receives any Throwable subtype for handling.
 */
package lv.zentabex.app.sections.common.base.functional;

public interface ErrorHandler {
    <T extends Throwable> void doOnError(T throwable);
}
