/*
 * Carries no parameters of its own. toJSON adds only "_t" from _T to the base JSON, and _re builds
 * an Emoji from the JSON it is given and stores it in re.
 */
package lv.zentabex.api.d.cinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cinas.struct.Emoji;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEmoji extends ApiMethod<Emoji> {
    public GetEmoji() {
        _T = 5200;
        _CL = "D\\Cinas__GetEmoji";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Emoji(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Emoji> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Putting a key replaces any value super.toJSON() already stored under the same name.
        json.put("_t", _T);
        return json;
    }

}
