/*
 * Request wrapper for remote call type 2666. toJSON builds the outgoing body with the type code,
 * and _re turns a reply into a GetIntroRe stored in re. setOnSuccessListener keeps the callback
 * typed to that result.
 */
package lv.zentabex.api.special.zilenakotni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.zilenakotni.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {
 
    public GetIntro() {
        _T = 2666;
        _CL = "Special\\Zilenakotni__GetIntro";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Any exception from the GetIntroRe constructor passes straight out, for example when the
        // reply carries a _t other than 2665.
        this.re = new GetIntroRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener) {
        this.successListener = listener;
    }

    @Override 
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Putting _t after super.toJSON() makes 2666 replace any _t the base class may have set,
        // since JSONObject.put overwrites.
        json.put("_t", _T);

        return json;
    }
}
