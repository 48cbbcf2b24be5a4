/*
 * Sends the solved cells of a sudoku with its id and difficulty, and reads the reply as a Status.
 * toJSON copies the cells list in order into a JSON array and adds it, with "difficulty" and "id",
 * to the base JSON object. _re keeps the parsed Status in re.
 */
package lv.zentabex.api.today;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveSudokuAnswer extends ApiMethod<Status> {
    // params
    public List<Integer> cells = new ArrayList<>(); // cells solved

    public String difficulty; // easy / medium / hard / very_hard
    public Integer id; // sudoku ID

    public SaveSudokuAnswer() {
        _T = 2449;
        _CL = "Today__SaveSudokuAnswer";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // The list is copied entry by entry, so the array keeps its order; for example, [5, 12,
        // 40] goes out as "cells":[5,12,40]. An empty list still sends an empty array.
        JSONArray cells = new JSONArray();
        for (Integer cell : this.cells) {
            cells.put(cell);
        }
        json.put("cells", cells);
        json.put("difficulty", difficulty);
        json.put("id", id);

        return json;
    }
}
