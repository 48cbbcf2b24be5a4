/*
 * Request method tagged 3154 whose reply is parsed into the izgarsovasaru GetIntroRe. The server's
 * JSON reaches _re, which builds the response object into re, and toJSON sends only the tag.
 */
package lv.zentabex.api.special.izgarsovasaru;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.izgarsovasaru.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {

    public GetIntro() {
        _T = 3154;
        _CL = "Special\\Izgarsovasaru__GetIntro";
    }

    @Override public void _re(JSONObject jObj) throws Exception {
        // Uses the GetIntroRe from the izgarsovasaru struct package, not the gigaz class of the
        // same name.
        re = new GetIntroRe(jObj);
    }

    /**
     * Sets action on server response
     * @param successListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> successListener) {
        this.successListener = successListener;
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        return jObj;
    }
}
