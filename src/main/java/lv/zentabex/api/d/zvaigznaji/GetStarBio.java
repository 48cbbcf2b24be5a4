/*
 * Sends a type value with the _t code and maps the JSON reply to a GetStarBioRe in re.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigznaji.struct.GetStarBioRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStarBio extends ApiMethod<GetStarBioRe> {
    public Integer type;

    public GetStarBio() {
        _T = 674;
        _CL = "D\\Zvaigznaji__GetStarBio";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetStarBioRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetStarBioRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        // A null type is dropped from the object by put, so the request then holds only the base
        // fields and _t.
        re.put("type", type);
        return re;
    }
}
