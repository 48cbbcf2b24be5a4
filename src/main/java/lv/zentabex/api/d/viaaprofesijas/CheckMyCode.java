/*
 * Sends a list of integer codes under type code 650 and parses the reply into a CheckMyCodeRe.
 * toJSON copies the list into a JSON array.
 */
package lv.zentabex.api.d.viaaprofesijas;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.viaaprofesijas.struct.CheckMyCodeRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckMyCode extends ApiMethod<CheckMyCodeRe> {
    /**
     * Starts empty, so an untouched list is still sent as "codes": [].
     */
    public List<Integer> codes = new ArrayList<Integer>();

    public CheckMyCode() {
        this._T = 650;
        this._CL = "D\\Viaaprofesijas__CheckMyCode";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new CheckMyCodeRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckMyCodeRe> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray jCodes = new JSONArray();
        // Codes are copied one by one in list order, so [3, 7] becomes "codes":[3,7].
        for (Integer code : codes) {
            jCodes.put(code);
        }
        json.put("codes", jCodes);
        return json;
    }
}
