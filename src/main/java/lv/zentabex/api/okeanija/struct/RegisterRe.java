/*
 * Parses and serializes the register reply, type code 5607, which returns an apiKey string and a
 * userId. Each constructor sets _T and then calls init, which checks "_t" unless noCheck is set,
 * reads apiKey if present and reads userId as an int. cast builds an instance only for matching
 * objects. toJSON writes "_t" and both fields onto the base JSON.
 */
package lv.zentabex.api.okeanija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterRe extends ApiStruct
{
    public boolean noCheck;
    public String apiKey;
    /**
     * Set through optInt, so a missing or non-numeric "userId" yields 0 instead of null.
     */
    public Integer userId;

    public RegisterRe()
    {
        noCheck = false;
        _T = 5607;
        _CL =  "Okeanija__RegisterRe";
    }

    public RegisterRe(JSONObject json, boolean _noCheck) throws Exception
    {
        noCheck = false;
        _T = 5607;
        _CL =  "Okeanija__RegisterRe";
        // Takes effect before init, so a mismatched "_t" is ignored.
        noCheck = _noCheck;
        init(json);
    }

    public RegisterRe(JSONObject json) throws Exception
    {
        noCheck = false;
        _T = 5607;
        _CL =  "Okeanija__RegisterRe";
        init(json);
    }
    /**
     * Returns null for a null object, a missing "_t", or any "_t" not equal to 5607.
     */
    public static RegisterRe cast(JSONObject json) throws Exception
    {
        if(json == null || !json.has("_t"))
            return null;

        if(json.optInt("_t")!= 5607)
            return  null;

        return new RegisterRe(json);
    }

    public void init(JSONObject json) throws Exception
    {
        if(json == null) return;

        //checking "_t" field
        if(!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            // Thrown only with checking on and "_t" present but different; an object without "_t"
            // is accepted.
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        //String
        if(json.has("apiKey") && !json.isNull("apiKey")) {
            // A missing or null "apiKey" leaves apiKey unchanged.
            apiKey = json.optString("apiKey",null);
        }

        //Integer
        userId = json.optInt("userId");
    }

    @Override
    public JSONObject toJSON()  throws JSONException  {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // A null apiKey is left out of the output, since org.json put removes the key.
        json.put("apiKey",apiKey);
        json.put("userId",userId);
        return json;
    }
}
