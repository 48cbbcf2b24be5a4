/*
 * Declares an empty abstract class with no members or behavior.
 */
package lv.zentabex.app.sections.blogs.create;

public abstract class CreateBlogPresenterBase {
}
