/*
 * Describes one request: the constructor sets the type number and class label, toJSON builds the
 * payload with the keyword, and _re discards the response body, so no result object reaches the
 * success listener.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__Did` API method.
 */
public class Did extends ApiMethod<ApiStruct> {

    // required properties
    public String kw;

    public Did() {
        // The number set in _T here is what toJSON writes under the "_t" key.
        this._T = 4618;
        this._CL = "D\\Zemenite__Did";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // The response content is ignored, and re is cleared to null whatever the server sends.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        //noinspection unchecked
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If kw is null, org.json's put removes the key, so the payload then has no "kw" entry.
        json.put("kw", kw);
        return json;
    }

}
