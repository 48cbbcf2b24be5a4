/*
 * Maps one JSON record tagged "_t" 5032 to public fields and back. The constructors and cast call
 * init, which checks the tag, reads ts and winner as ints and builds a nested User. toJSON writes
 * the same keys on top of the base class's output.
 */
package lv.zentabex.api.d.lieldienas20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Battle extends ApiStruct {
    public Integer ts;
    public User user;
    public Integer winner;
    public boolean noCheck = false;

    public Battle() {
        _T = 5032;
        _CL = "D\\Lieldienas20__Battle";
    }

    /**
     * noCheck is assigned before init runs, which is what lets the flag take effect; if it were
     * assigned afterwards, init would already have checked the tag with false.
     */
    public Battle(JSONObject json, boolean noCheck) throws Exception {
        _T = 5032;
        _CL = "D\\Lieldienas20__Battle";
        this.noCheck = noCheck;
        init(json);
    }

    public Battle(JSONObject json) throws Exception {
        _T = 5032;
        _CL = "D\\Lieldienas20__Battle";
        init(json);
    }

    /**
     * Builds a Battle only when "_t" is present and equals 5032. Null input, a missing "_t" or any
     * other tag all give null, so {"_t":5033} yields null rather than an exception.
     */
    public static Battle cast(JSONObject json) throws Exception {
        Battle result = null;
        if((json != null) && json.has("_t")) {
            if (json.optInt("_t") == 5032) {
                result = new Battle(json);
            } else {
                return null;
            }
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        ts = json.optInt("ts");
        if(json.has("user") && !json.isNull("user")) {
            // The nested User goes through its own checking constructor, so its "_t" is tested
            // against 5022 even when this Battle has noCheck set. A non-object "user" value
            // reaches it as null and leaves an all-default User.
            this.user = new User(json.optJSONObject("user"));
        }
        winner = json.optInt("winner");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("ts", ts);
        if(user == null) {
            // org.json removes a key that is put with null, so a Battle without a user serializes
            // with no "user" entry at all.
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        json.put("winner", winner);
        return json;
    }
}
