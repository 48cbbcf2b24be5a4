/*
 * Asks for the game intro and turns the reply into a GetIntroRe from the same package. The request
 * itself carries only "_t" beyond what the parent writes.
 */
package lv.zentabex.api.special.dzivesplans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.dzivesplans.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get game intro
 */
public class GetIntro extends ApiMethod<GetIntroRe> {

    public GetIntro() {
        _T = 2277;
        _CL = "Special\\Dzivesplans__GetIntro";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // This GetIntroRe is the one in the dzivesplans struct package, not the one used by the
        // other GetIntro.
        re = new GetIntroRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        jsonStruct.put("_t", _T);

        return jsonStruct;
    }
}
