package lv.zentabex.app.data.remote.api;

/**
 * The state of the foreign-content check: whether images from hosts outside the app's own
 * domains are deferred until the user agrees.
 */
public class BiteRequest {
    /**
     * True once the check has been made for this network.
     */
    public static boolean CHECKED = false;

    /**
     * True when this network pays for the app's own content only.
     */
    public static boolean PAYED = false;

    /**
     * True once the user agreed to load foreign content in this process.
     */
    public static boolean SHOW_FOREIGN_CONTENT = false;

    /**
     * True when the user asked not to be asked again (kept in Storage).
     */
    public static boolean BITE_DONT_ASK = false;
}
