/*
 * Adds no fields of its own: toJSON extends Pg's JSON with only _t, and _re parses the reply into
 * a FriendsRe in re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.users.struct.FriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class UnseenAndJub extends Pg<FriendsRe> {

    {
        this._T = 2778;
        this._CL = "Users__UnseenAndJub";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The whole reply object goes to the FriendsRe constructor; anything it throws propagates,
        // as _re declares throws Exception.
        this.re = new FriendsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FriendsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
