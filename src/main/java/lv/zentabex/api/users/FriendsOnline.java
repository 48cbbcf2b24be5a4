/*
 * Sends a Friends request with type code 30 instead of 28, inheriting the optional uid and the
 * FriendsRe parsing.
 */
package lv.zentabex.api.users;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendsOnline extends Friends {
    public FriendsOnline() {
        this._T = 30;
        this._CL = "Users__FriendsOnline";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
