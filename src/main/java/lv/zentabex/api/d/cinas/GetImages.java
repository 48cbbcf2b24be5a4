/*
 * A parameterless call whose toJSON adds only "_t" from _T to the base object. _re wraps the JSON
 * it is given in a GetImagesRe held in re, which a listener set through setOnSuccessListener is
 * typed to receive.
 */
package lv.zentabex.api.d.cinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cinas.struct.GetImagesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetImages extends ApiMethod<GetImagesRe> {
    public GetImages() {
        _T = 5223;
        _CL = "D\\Cinas__GetImages";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetImagesRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetImagesRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
