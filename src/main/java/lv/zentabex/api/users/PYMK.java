/*
 * Friends request reused as Users__PYMK: this initializer runs after Friends' own, so _T 392 wins.
 */
package lv.zentabex.api.users;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * People You May Know sorting
 */
public class PYMK extends Friends {
    {
        _T = 392;
        _CL = "Users__PYMK";
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        // Friends builds the body, and only "_t" is replaced here.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
