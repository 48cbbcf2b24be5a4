/*
 * Parameterless request of type 2108 whose _re builds a ritakafija GetIntroRe, not the rasensdejo3
 * one, from the JSON it is given; toJSON adds only the type tag.
 */
package lv.zentabex.api.special.ritakafija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.ritakafija.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {
    public GetIntro() {
        super();
        _T = 2108;
        _CL = "Special\\Ritakafija__GetIntro";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetIntroRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
