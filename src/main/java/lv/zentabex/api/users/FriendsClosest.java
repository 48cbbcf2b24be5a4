/*
 * Sends a Friends request with type code 327 in place of 28; the uid parameter and FriendsRe
 * parsing are inherited unchanged.
 */
package lv.zentabex.api.users;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendsClosest extends Friends {
    public FriendsClosest() {
        this._T = 327;
        this._CL = "Users__FriendsClosest";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
