/*
 * Empty abstract base type with no members of its own.
 */
package lv.zentabex.app.misc.rich;

public abstract class RichElement {
}
