/*
 * Request with no parameters that sends only the type tag. _re discards the reply and sets re to
 * null, so no struct is parsed. The listener is typed with the base ApiStruct.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class IncRange extends ApiMethod<ApiStruct> {


    public IncRange()
    {
        _T = 5590;
        _CL = "D\\Civ__IncRange";

    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);

        return json;
    }
}
