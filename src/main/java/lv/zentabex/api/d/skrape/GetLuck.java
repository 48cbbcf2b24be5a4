/*
 * Builds a request with no parameters, made of the base JSON plus "_t", and parses the reply into
 * a GetLuckRe stored in re.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.GetLuckRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLuck extends ApiMethod<GetLuckRe>{

    public GetLuck(){
        this._T = 5041;
        this._CL = "D\\Skrape__GetLuck";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // An exception from the GetLuckRe constructor leaves _re before the assignment, so re is
        // not overwritten.
        this.re = new GetLuckRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetLuckRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        return request;
    }
}
