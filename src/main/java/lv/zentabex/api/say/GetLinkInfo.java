/*
 * Request that sends one url under Say__GetLinkInfo and parses the reply into GetLinkInfoRe.
 * toJSON adds "_t" and "url" to the parent's JSON, and _re keeps the parsed object in re.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.GetLinkInfoRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLinkInfo extends ApiMethod<GetLinkInfoRe> {

    public String url;

    public GetLinkInfo() {
        _T = 1070;
        _CL = "Say__GetLinkInfo";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetLinkInfoRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetLinkInfoRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // The url is passed through as given, with no checks; a null url drops the key.
        json.put("url", url);

        return json;
    }


}
