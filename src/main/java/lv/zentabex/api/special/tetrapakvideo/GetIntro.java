/*
 * Builds a request that sends only its type code on top of the base object and parses the reply
 * into a GetIntroRe stored in re.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.tetrapakvideo.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {

    public GetIntro() {
        _T = 2528;
        _CL = "Special\\Tetrapakvideo__GetIntro";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetIntroRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // No parameters are added, so the object carries only what the base toJSON wrote plus
        // "_t".
        json.put("_t", _T);
        return json;
    }

}
