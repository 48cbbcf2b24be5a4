/*
 * Requests the game intro and parses the reply into a GetIntroRe. The constructor fills _T and
 * _CL; toJSON sends only "_t" on top of the parent's fields.
 */
package lv.zentabex.api.special.dronsbosam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.dronsbosam.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Retrieve game intro
 */
public class GetIntro extends ApiMethod<GetIntroRe> {

    public GetIntro() {
        _T = 2963;
        _CL = "Special\\Dronsbosam__GetIntro";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Goes through GetIntroRe's type check, which throws if the reply's "_t" differs from that
        // struct's value.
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
