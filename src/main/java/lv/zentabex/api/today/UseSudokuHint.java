/*
 * Sends a sudoku id and a difficulty and reads the reply into a SudokuHintStatus. It builds the
 * same payload shape as ResetHints ("_t", "difficulty" and "id") and differs only in its _T code
 * and _CL name. _re keeps the parsed reply in re.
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
 * Use hint on a Sudoku
 */
public class UseSudokuHint extends ApiMethod<SudokuHintStatus> {
    public static final String DIFFICULTY_EASY = "easy";
    public static final String DIFFICULTY_MEDIUM = "medium";
    public static final String DIFFICULTY_HARD = "hard";
    public static final String DIFFICULTY_VERY_HARD = "very_hard";
    /**
     * SOURCE retention drops the annotation at compile time, so any string can still be stored in
     * difficulty; the constants give the values easy, medium, hard and very_hard.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Difficulty {}

    // params
    public Integer id; // sudoku id

    public @Difficulty
    String difficulty;

    public UseSudokuHint() {
        _T = 2457;
        _CL = "Today__UseSudokuHint";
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

        json.put("_t", _T);

        // Set difficulty to one of the constants; for example, DIFFICULTY_VERY_HARD sends
        // "difficulty":"very_hard". A null value drops the key.
        json.put("difficulty", difficulty);
        json.put("id", id);

        return json;
    }
}
