/*
 * Builds a request carrying type and week and wraps the reply in ShareRe, like Share. The caller
 * sets both fields before toJSON copies them beside "_t" into the base class body.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.ShareRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * shareTop
 *
 * Request type 5794 with type and week, the response is parsed into {@link ShareRe}.
 */
public class ShareTop extends ApiMethod<ShareRe> {

    public String type;
    public Integer week;

    public ShareTop()
    {
        _T = 5794;
        _CL = "D\\Elementi__ShareTop";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        re = new ShareRe(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ShareRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("type", type);
        // A null week or type drops that key from the body, because org.json removes a key put
        // with null.
        result.put("week", week);
        return result;
    }

}
