/*
 * Builds a request that sends a sudoku id and a difficulty, and reads the reply as a
 * SudokuHintStatus. The caller sets the public fields, and then toJSON adds "_t", "difficulty" and
 * "id" to the base JSON object. When a reply arrives, _re parses it into the result kept in re.
 */
package lv.zentabex.api.today;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.SudokuHintStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reset hints to new state
 */
public class ResetHints extends ApiMethod<SudokuHintStatus> {
    public static final String DIFFICULTY_EASY = "easy";
    public static final String DIFFICULTY_MEDIUM = "medium";
    public static final String DIFFICULTY_HARD = "hard";
    public static final String DIFFICULTY_VERY_HARD = "very_hard";
    /**
     * The annotation has SOURCE retention, so it is dropped at compile time and nothing checks at
     * runtime that difficulty holds one of the constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Difficulty {}

    // params
    public Integer id; // sudoku id

    public @Difficulty String difficulty;

    public ResetHints() {
        // toJSON writes _T into the payload as "_t"; _CL is only set here and not read in this
        // class.
        _T = 2455;
        _CL = "Today__ResetHints";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new SudokuHintStatus(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SudokuHintStatus> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // This is written after super.toJSON(), so this value replaces any "_t" the base object
        // already holds.
        json.put("_t", _T);

        // org.json removes a key whose value is null, so an unset difficulty or id is left out of
        // the payload rather than sent as null.
        json.put("difficulty", difficulty);
        json.put("id", id);

        return json;
    }
}
