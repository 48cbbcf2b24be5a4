/*
 * Sends a Cookies struct as nested JSON and parses the reply back into a Cookies object held in
 * re.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.Cookies;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCookies extends ApiMethod<Cookies> {

    public Cookies cookies;

    {
        this._T = 4942;
        this._CL = "Users__SetCookies";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Cookies(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Cookies> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // The null check keeps cookies.toJSON() from throwing; a null cookies reaches put as null,
        // which drops the key rather than writing a nested object.
        if(cookies == null) json.put("cookies", cookies);
        else json.put("cookies", cookies.toJSON());
        return json;
    }
}
