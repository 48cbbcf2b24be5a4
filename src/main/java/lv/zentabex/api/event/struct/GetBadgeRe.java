/*
 * Wraps a single integer, unseenNew, from a JSON object tagged with "_t" 3616, and writes it back.
 * cast returns null unless the tag matches. init throws on a different tag unless the two-argument
 * constructor turned noCheck on before calling it.
 */
package lv.zentabex.api.event.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBadgeRe extends ApiStruct {

    public Integer unseenNew;

    public boolean noCheck = false;

    public GetBadgeRe() {
        this._T = 3616;
        this._CL = "Event__GetBadgeRe";
    }

    public GetBadgeRe(JSONObject obj, boolean noStrictTypes) throws Exception {
        this._T = 3616;
        this._CL = "Event__GetBadgeRe";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public GetBadgeRe(JSONObject obj) throws Exception {
        this._T = 3616;
        this._CL = "Event__GetBadgeRe";
        this.init(obj);
    }

    public static GetBadgeRe cast(JSONObject obj) throws Exception {
        GetBadgeRe result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3616)
                result = new GetBadgeRe(obj);
        }

        return result;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null)
            return;

        if(!this.noCheck)
            if(obj.has("_t"))
                if(obj.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // An absent or non-numeric unseenNew becomes 0, so after init the field is never null.
        this.unseenNew = obj.optInt("unseenNew");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // If init never read an object, the field is still null and put drops the key.
        obj.put("unseenNew", this.unseenNew);

        return obj;
    }
}
