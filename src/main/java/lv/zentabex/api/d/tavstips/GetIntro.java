/*
 * Builds a parameterless request that sends only the base JSON and its type number. It turns the
 * reply into a GetIntroRe, whose init reads the nullable subscribed flag and throws if the reply
 * carries a different "_t".
 */
package lv.zentabex.api.d.tavstips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.tavstips.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tavstips__GetIntro
 */
public class GetIntro extends ApiMethod<GetIntroRe>{


    public GetIntro() {
        _T = 2217;
        _CL = "D\\Tavstips__GetIntro";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetIntroRe(jsonObject); /*GetIntroRe*/
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener){
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);

        return o;
    }
}
