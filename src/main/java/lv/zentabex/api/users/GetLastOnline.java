/*
 * Friends request reused under its own id and name: this initializer runs after Friends' own, so
 * _T 938 wins.
 */
package lv.zentabex.api.users;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get last online friends
 */
public class GetLastOnline extends Friends {
    {
        _T = 938;
        _CL = "Users__GetLastOnline";
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        // Friends builds the whole body, and only "_t" is then overwritten.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
