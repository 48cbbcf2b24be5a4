/*
 * Holds the package-wide flag assertionsOff, set false once at class load.
 */
package lv.zentabex.app.fab;

abstract class FabHostAssertions {

    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }

}
