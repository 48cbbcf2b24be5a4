/*
 * Holds a list of integer answers and an optional integer result, read from JSON by init and
 * written back by toJSON. The tag check, noCheck flag and cast gate use tag 4182. A missing "_t"
 * passes init, a different one throws, and cast returns null for either case instead of
 * constructing.
 */
package lv.zentabex.api.d.advente2018.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends ApiStruct {
    public boolean noCheck = false;

    public List<Integer> answers = new ArrayList<>();
    public Integer result;

    public Quiz() {
        this._T = 4182;
        this._CL = "D\\Advente2018__Quiz";
    }
    public Quiz(JSONObject source, boolean noCheck) throws Exception {
        this._T = 4182;
        this._CL = "D\\Advente2018__Quiz";
        this.noCheck = noCheck;
        init(source);
    }

    public Quiz(JSONObject source) throws Exception {
        this._T = 4182;
        this._CL = "D\\Advente2018__Quiz";
        init(source);
    }

    public static Quiz cast(JSONObject source) throws Exception {
        Quiz res = null;
        if (source!=null && source.has("_t")) {
            int type = source.optInt("_t");
            if (type != 4182) {
                return null;
            }
            res = new Quiz(source);
        }
        return res;
    }

    public void init(JSONObject source) throws Exception {
        if (source == null) {
            return;
        }
        if (!this.noCheck && source.has("_t")) {
            int type = source.optInt("_t");
            if (type != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }
        if (source.has("answers") && !source.isNull("answers")) {
            JSONArray value = source.optJSONArray("answers");
            // Each element goes through optInt, so a non-numeric entry becomes 0. Entries are
            // appended, so repeated init calls add to the same list.
            for(int i=0; i<value.length(); i++) {
                answers.add(value.optInt(i));
            }
        }
        // An absent or null "result" stays null.
        result = source.isNull("result") ? null : source.optInt("result");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        // answers is written as an array even when empty, while a null result drops the "result"
        // key because put with null removes it.
        JSONArray array = new JSONArray();
        for (Integer answer: answers) {
            array.put(answer);
        }
        target.put("answers", array);
        target.put("result", this.result);
        return target;
    }
}
