/*
 * Registers a user by name, optionally with email and a social id and type. toJSON writes all four
 * with type code 5605 on top of the base JSON. _re parses the reply into a RegisterRe in re,
 * giving an apiKey and userId, and the listener set here receives that result.
 */
package lv.zentabex.api.okeanija;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.okeanija.struct.RegisterRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Register extends ApiMethod<RegisterRe>
{
    /**
     * The Nullable fields may stay unset; they are then absent from the request rather than sent
     * as null.
     */
    @Nullable
    public String email;
    public String name;
    @Nullable
    public Long socialId;
    @Nullable
    public String socialType;

    public Register()
    {
        _T = 5605;
        _CL = "Okeanija__Register";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new RegisterRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RegisterRe> _listener) {
        this.successListener = _listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // org.json put removes the key when the value is null, which is how unset optional fields
        // disappear from the JSON.
        json.put("email",email);
        json.put("name",name);
        json.put("socialId",socialId);
        json.put("socialType",socialType);
        return json;
    }
}
