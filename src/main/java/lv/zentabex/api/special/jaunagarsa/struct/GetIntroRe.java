/*
 * Holds one optional follow flag, which init parses from JSON after a type check. cast acts as a
 * guarded factory, and toJSON writes the flag back beside _T.
 */
package lv.zentabex.api.special.jaunagarsa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {
    /**
     * Set by the two-argument constructor before init runs, so the check is skipped from the
     * start.
     */
    public boolean noCheck = false;
    public Boolean follow;
    public GetIntroRe() {
        _T = 3006;
        _CL = "Special\\Jaunagarsa__GetIntroRe";
    }

    public GetIntroRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3006;
        _CL = "Special\\Jaunagarsa__GetIntroRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetIntroRe(JSONObject json) throws Exception {
        _T = 3006;
        _CL = "Special\\Jaunagarsa__GetIntroRe";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+ _T +"; Check your API SDK version!!!");
        }

        // A missing or JSON-null "follow" stays null; a value that optBoolean cannot read as a
        // boolean becomes false.
        follow = json.isNull("follow") ? null : json.optBoolean("follow");
    }

    public static GetIntroRe cast(JSONObject json) throws Exception {
        if(json == null) return null;

        if(json.has("_t")) {
            // A non-numeric "_t" reads as 0 and falls to default, giving null just as a missing
            // "_t" does.
            switch (json.optInt("_t")) {
                case 3006:
                    return new GetIntroRe(json);

                default:
                    return null;
            }
        }

        return null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("follow", follow);
        return json;
    }
}
