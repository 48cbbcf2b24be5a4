/*
 * Holds one nullable follow flag taken from a reply JSON object and written back to JSON. Every
 * constructor sets the same _T and _CL. The constructors that take data then call init, which
 * compares the JSON "_t" tag with _T unless noCheck is set. cast builds an instance only when the
 * tag is present and matches.
 */
package lv.zentabex.api.special.aldoraksturojums.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {

    // Is currently authorized user following
    public Boolean follow;

    /**
     * When true, init accepts JSON whose "_t" differs from _T; only the two-argument constructor
     * sets it, and it does so before init runs.
     */
    public boolean noCheck = false;

    public GetIntroRe() {
        _T = 2367;
        _CL = "Special\\Aldoraksturojums__GetIntroRe";
    }

    public GetIntroRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 2367;
        _CL = "Special\\Aldoraksturojums__GetIntroRe";
        this.noCheck = noCheck;
        init(data);
    }

    public GetIntroRe(JSONObject data) throws Exception {
        _T = 2367;
        _CL = "Special\\Aldoraksturojums__GetIntroRe";
        init(data);
    }

    /**
     * Returns null for null input, for input without "_t", or for a different tag, so untagged
     * JSON that the constructor would accept still yields null here.
     */
    public static GetIntroRe cast(JSONObject data) throws Exception {
        GetIntroRe result = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 2367)
                return null;
            result = new GetIntroRe(data);
        }
        return result;
    }

    // init fields from JSONObject
    public void init(JSONObject data) throws Exception {
        if (data == null)
            return;

        // The check is skipped when "_t" is absent; a present but different tag throws unless
        // noCheck is set.
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // isNull is also true for a missing key, so {"follow":true} gives TRUE while {} and
        // {"follow":null} both give null.
        follow = data.isNull("follow") ? null : data.optBoolean("follow");
    }

    // get JSONObject that represents this object
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        // A null follow removes the key from the output rather than writing a JSON null.
        data.put("follow", follow);

        return data;
    }

}
