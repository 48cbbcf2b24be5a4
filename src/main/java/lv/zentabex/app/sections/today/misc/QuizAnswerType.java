/*
 * Links the three quiz answer views to their answer indexes 0 to 2, in both directions. Lookups
 * that find no match log an error and return UNKNOWN, which carries id 0 and value -1.
 */
package lv.zentabex.app.sections.today.misc;

import androidx.annotation.IdRes;

import lv.zentabex.app.R;

import timber.log.Timber;

public enum QuizAnswerType {
    FIRST(R.id.first_answer, 0),
    SECOND(R.id.second_answer, 1),
    THIRD(R.id.third_answer, 2),
    UNKNOWN(0, -1);

    private int resourceId;
    private int value;

    QuizAnswerType(@IdRes int resourceId, int value) {
        this.resourceId = resourceId;
        this.value = value;
    }

    /**
     * The boxed Integer is compared with each int value through equals, so 1 gives SECOND, while
     * null or 5 give UNKNOWN.
     */
    public static QuizAnswerType fromInt(Integer answerValue) {
        if (answerValue == null) {
            return UNKNOWN;
        }

        for (QuizAnswerType type : QuizAnswerType.values()) {
            if (answerValue.equals(type.value)) {
                return type;
            }
        }
        Timber.e("No QuizAnswerType with answerValue %d found", answerValue);
        return UNKNOWN;
    }

    /**
     * Passing 0 returns UNKNOWN from the loop without logging, because UNKNOWN's resource id is 0.
     */
    public static QuizAnswerType fromResource(@IdRes int id) {
        for (QuizAnswerType type : QuizAnswerType.values()) {
            if (id == type.resourceId) {
                return type;
            }
        }
        Timber.e("No QuizAnswerType with resourceId %d found", id);
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
