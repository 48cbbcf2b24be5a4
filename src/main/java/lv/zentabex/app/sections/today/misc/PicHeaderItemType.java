/*
 * Maps the category strings of picture-header posts to enum constants, matching without regard to
 * case and falling back to EMPTY. The book and joke checks are shortcuts built on the same lookup.
 */
package lv.zentabex.app.sections.today.misc;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public enum PicHeaderItemType {
    RECEPTE("recepte"),
    VESELIBA("veseliba"),
    GRAMATA("gramata"),
    FILMA("filma"),
    SKAITLIS("skaitlis"),
    UZDEVUMS("uzdevums"),
    JOKS("joks"),
    VESTURE("vesture"),
    INTERESANTI("interesanti"),
    BEAUTY("beauty"),
    EMPTY("");


    private String text;

    PicHeaderItemType(String text) {
        this.text = text;
    }

    public static PicHeaderItemType fromString(String text) {
        if (text != null) {
            for (PicHeaderItemType t : PicHeaderItemType.values()) {
                // The match is by equalsIgnoreCase, so "Joks" and "JOKS" both resolve to JOKS.
                if (text.equalsIgnoreCase(t.text)) {
                    return t;
                }
            }
            // Unknown non-null values are recorded in the Crashlytics log before falling back to
            // EMPTY, while null falls back silently.
            FirebaseCrashlytics.getInstance().log(String.format("No PicHeaderItemType with text %s found", text));
            return EMPTY;
        }
        return EMPTY;
    }

    public static boolean isBook(String text) {
        return fromString(text) == GRAMATA;
    }

    public static boolean isJoke(String text) {
        return fromString(text) == JOKS;
    }

}
