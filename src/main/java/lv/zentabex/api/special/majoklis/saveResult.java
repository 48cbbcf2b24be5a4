/*
 * Describes a request that submits a list of integer answers together with a result and a say
 * flag. The reply is not parsed.
 */
package lv.zentabex.api.special.majoklis;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class saveResult extends ApiMethod<ApiStruct> {
    /**
     * The list starts empty, so an untouched list serialises as "answers": []. It must stay
     * non-null because toJSON iterates it directly.
     */
    public List<Integer> answers = new ArrayList<Integer>();
    public Integer result;
    public Boolean say;

    public saveResult() {
        _T = 1761;
        _CL = "Special\\Majoklis__saveResult";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray list_answers = new JSONArray();
        // Elements are copied in list order, so answers [2, 0, 1] become the JSON array [2,0,1].
        for (Integer obj_answers : answers) {
            list_answers.put(obj_answers);
        }
        json.put("answers", list_answers);
        json.put("result", result);
        // result and say are objects, so a null one omits its key.
        json.put("say", say);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccesListener) {
        this.successListener = onSuccesListener;
    }
}
