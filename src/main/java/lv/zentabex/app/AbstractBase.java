/*
 * Declares an empty abstract base class with no members.
 */
package lv.zentabex.app;

public abstract class AbstractBase {

}
