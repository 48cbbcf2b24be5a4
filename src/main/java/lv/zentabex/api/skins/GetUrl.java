/*
 * Request for type code 2646 that sends a skin id and parses the reply into GetUrlRe.
 */
package lv.zentabex.api.skins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.skins.struct.GetUrlRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUrl extends ApiMethod<GetUrlRe> {

    /**
     * Skin id.
     */
    public Integer id;

    public GetUrl() {
        super();
        _T = 2646;
        _CL = "Skins__GetUrl";
    }

    @Override
    public void _re(JSONObject source) throws Exception {

        // Overwrites re with a GetUrlRe built from the response; parse errors propagate.
        re = new GetUrlRe(source);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUrlRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // A null id is dropped from the output by put.
        result.put("id", id);

        return result;
    }

}
