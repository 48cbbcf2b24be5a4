/*
 * Builds one request carrying videoId and turns its reply into a CheckEncodeRe. toJSON extends the
 * base object with the type code and videoId, _re stores the parsed reply in re, and
 * setOnSuccessListener keeps the listener in the inherited successListener field.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.tetrapakvideo.struct.CheckEncodeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckEncode extends ApiMethod<CheckEncodeRe> {
    public Integer videoId;

    public CheckEncode() {
        _T = 2542;
        _CL = "Special\\Tetrapakvideo__CheckEncode";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new CheckEncodeRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckEncodeRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null videoId makes put remove the key, so it is left out rather than sent as null.
        json.put("videoId", videoId);
        return json;
    }

}
