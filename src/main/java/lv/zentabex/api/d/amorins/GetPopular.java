/*
 * Constructor sets _T and _CL; toJSON adds only _T under "_t" to the parent's JSON and takes no
 * parameters, and _re stores a GetPopularRe built from the given JSON in re.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.GetPopularRe;

import org.json.JSONException;
import org.json.JSONObject;

//Iegūst populārākos spēlētājus
public class GetPopular extends ApiMethod<GetPopularRe> {

    public GetPopular() {
        this._T = 3724;
        this._CL = "D\\Amorins__GetPopular";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetPopularRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularRe> successListener) {
        // The listener is typed to GetPopularRe, matching what _re leaves in re.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
