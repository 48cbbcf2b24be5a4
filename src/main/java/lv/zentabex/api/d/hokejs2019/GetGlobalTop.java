/*
 * Request that sends one Integer, pg, with its own type code and class label, and builds a Top
 * from the reply in _re.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2019.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGlobalTop extends ApiMethod<Top> {

    public Integer pg;

    public GetGlobalTop(){

        this._T = 4392;
        this._CL = "D\\Hokejs2019__GetGlobalTop";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Top(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null pg removes the key instead of sending JSON null, and any value, negative
        // included, is sent unchecked.
        json.put("pg", pg);
        return json;
    }
}
