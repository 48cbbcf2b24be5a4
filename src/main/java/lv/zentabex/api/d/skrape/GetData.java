/*
 * Builds a request with no parameters, made of the base JSON plus "_t", and parses the reply into
 * a GetDataRe stored in re.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.GetDataRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetData extends ApiMethod<GetDataRe>{

    public GetData(){
        this._T = 3996;
        this._CL = "D\\Skrape__GetData";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetDataRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetDataRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        // This is written after super.toJSON(), so it replaces any "_t" entry the base object
        // already holds.
        request.put("_t", this._T);
        return request;
    }
}
