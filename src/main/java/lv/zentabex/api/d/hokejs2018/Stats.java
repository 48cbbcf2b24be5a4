/*
 * Sends the string kw under its "_t" code and parses the JSON given to _re into a Status held in
 * re.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<Status>{

    public Stats() { _T=3842; _CL="D\\Hokejs2018__Stats"; }

    /**
     * Sent unchanged as "kw"; an empty string is still written, while null removes the key.
     */
    public String kw;

    @Override
    public void _re(JSONObject item) throws Exception {
        re = new Status(item);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("kw", kw);
        return result;
    }
}
