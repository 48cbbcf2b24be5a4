/*
 * Holds a list of integer answers and an integer result, read from and written to org.json
 * objects. A constructor or cast passes the JSONObject to init, which compares "_t" with 5351
 * unless noCheck was set first, and then fills the fields. toJSON writes them back together with
 * the same "_t".
 */
package lv.zentabex.api.d.advente2020.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends ApiStruct
{
    public List<Integer> answers = new ArrayList<>();
    public Integer result;

    public boolean noCheck = false;

    public Quiz() {
        _T = 5351;
        _CL = "D\\Advente2020__Quiz";
    }

    public Quiz(JSONObject jsonObject, boolean isDependent) throws Exception
    {
        _T = 5351;
        _CL = "D\\Advente2020__Quiz";

        noCheck = isDependent;

        init(jsonObject);
    }

    public Quiz(JSONObject jsonObject) throws Exception
    {
        _T = 5351;
        _CL = "D\\Advente2020__Quiz";

        init(jsonObject);
    }

    /**
     * Gives null for a null input, for a missing "_t", or for any "_t" other than 5351; a
     * non-numeric "_t" reads as 0.
     */
    public static Quiz cast(JSONObject jsonObject) throws Exception
    {
        Quiz result = null;
        if (jsonObject!=null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")!=5351) return null;
            else result = new Quiz(jsonObject);
        }

        return result;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject==null) return;

        if (!noCheck && jsonObject.has("_t") && (jsonObject.optInt("_t") != _T)) {
            throw new Exception( "Undefined type "+ _T +"; Check your API SDK version!!!");
        }
        if(!jsonObject.has("answers") || jsonObject.isNull("answers")){}
        else {
            JSONArray array = jsonObject.optJSONArray("answers");
            // Elements are appended to the existing list, and a non-numeric element reads as 0
            // through optInt, so ["x", 2] gives [0, 2].
            for (int i = 0; i < array.length(); i++) {
                answers.add(array.optInt(i));
            }
        }
        // A missing or null result stays null.
        result = jsonObject.isNull("result") ? null : jsonObject.optInt("result");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        JSONArray jsonArray2 = new JSONArray();
        for (Integer item : answers) {
            jsonArray2.put(item);
        }
        jsonObject.put("answers", jsonArray2);
        // A null result drops the "result" key from the output, since org.json removes a key that
        // is put with null.
        jsonObject.put("result", result);

        return jsonObject;
    }
}
