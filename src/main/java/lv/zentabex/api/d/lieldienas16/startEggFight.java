/*
 * Describes a parameterless API call: toJSON adds "_t" = 1621 to the base JSON, and _re parses the
 * response into a startEggFightRe, the result type that pickFriend also declares.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.startEggFightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class startEggFight extends ApiMethod<startEggFightRe> {

    public startEggFight() {
        _T = 1621;
        _CL = "D\\Lieldienas16__startEggFight";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new startEggFightRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<startEggFightRe> successListener) {
        // Stores the listener in the inherited field, replacing any listener set earlier.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
