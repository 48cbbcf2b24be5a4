/*
 * Requests the intro state, sending only transaction type 2942 on top of the base JSON, and parses
 * the reply into a GetIntroRe whose follow and say flags the success listener receives.
 */
package lv.zentabex.api.special.kinoeksperts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.kinoeksperts.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/*
  GetIntro
 */
public class GetIntro extends ApiMethod<GetIntroRe>{

    public GetIntro()
    {
        _T = 2942;
        _CL = "Special\\Kinoeksperts__GetIntro";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // If the reply carries _t, GetIntroRe checks it against its own code 2941, so a mismatched
        // reply throws here.
        re = new GetIntroRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type

        return json;
    }
}
