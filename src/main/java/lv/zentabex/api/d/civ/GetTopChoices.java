/*
 * Request with no parameters, so toJSON adds only the type tag to the base object. _re wraps the
 * reply in a GetTopChoicesRe, and setOnSuccessListener accepts a listener typed for that result.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.GetTopChoicesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopChoices extends ApiMethod<GetTopChoicesRe> {


    public GetTopChoices()
    {
        _T = 5788;
        _CL = "D\\Civ__GetTopChoices";

    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetTopChoicesRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopChoicesRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);

        return json;
    }
}
