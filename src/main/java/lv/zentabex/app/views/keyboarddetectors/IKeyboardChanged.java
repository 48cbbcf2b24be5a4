/*
 * Callbacks for the soft keyboard appearing and disappearing, each given a pixel height.
 */
package lv.zentabex.app.views.keyboarddetectors;

public interface IKeyboardChanged {
    void onKeyboardShown(int height);

    void onKeyboardHidden(int height);
}
