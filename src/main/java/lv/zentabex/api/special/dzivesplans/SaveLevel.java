/*
 * Saves one level's data: level number, score and up to two question and answer pairs. toJSON
 * writes each field under its own name, and the reply is parsed into a Status.
 */
package lv.zentabex.api.special.dzivesplans;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save level data
 */
public class SaveLevel extends ApiMethod<Status> {

    public Integer level;
    /**
     * Marked nullable: when a question was not asked, leaving it null omits "q1" from the request.
     */
    public @Nullable Integer q1;
    /**
     * Paired with q1; null drops "q1_answ" independently of q1.
     */
    public @Nullable Integer q1_answ;
    public @Nullable Integer q2;
    public @Nullable Integer q2_answ;
    /**
     * Like level, not marked nullable, yet a null value would still just remove "score" from the
     * JSON.
     */
    public Integer score;

    public SaveLevel() {
        _T = 2275;
        _CL = "Special\\Dzivesplans__SaveLevel";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The whole reply is wrapped in a Status rather than discarded.
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        jsonStruct.put("_t", _T);
        jsonStruct.put("level", level);
        jsonStruct.put("q1", q1);
        jsonStruct.put("q1_answ", q1_answ);
        jsonStruct.put("q2", q2);
        jsonStruct.put("q2_answ", q2_answ);
        jsonStruct.put("score", score);

        return jsonStruct;
    }
}
