package lv.zentabex.api.d.malaizija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.malaizija.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameterless request; the body carries only the base fields and "_t", and the reply is parsed
 * into GetIntroRe.
 */
public class GetIntro extends ApiMethod<GetIntroRe> {
    public GetIntro() {
        _T = 1316;
        _CL = "D\\Malaizija__GetIntro";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // Errors thrown while building GetIntroRe propagate to the caller of _re.
        re = new GetIntroRe(object);
    }

    /**
     * @param successListener Listener for request results
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> successListener) {
        this.successListener = successListener;
    }

    /**
     * @return An object that can be serialized into JSON object and sent as API request
     * @throws JSONException Exception while creating JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
