/*
 * Builds a request with no parameters, made of the base JSON plus "_t", and parses the reply into
 * a GetPrizesDataRe stored in re.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.GetPrizesDataRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPrizesData extends ApiMethod<GetPrizesDataRe>{

    public GetPrizesData(){
        this._T = 4003;
        this._CL = "D\\Skrape__GetPrizesData";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetPrizesDataRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPrizesDataRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        // put replaces an existing mapping, so this _T wins over any "_t" value that
        // super.toJSON() may have placed.
        request.put("_t", this._T);
        return request;
    }
}
