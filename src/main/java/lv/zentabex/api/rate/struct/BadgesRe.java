/*
 * Reads an optional votes count from a JSON object tagged with _t 3262 and writes it back. cast
 * filters on the tag, and init checks it unless noCheck is set.
 */
package lv.zentabex.api.rate.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class BadgesRe extends ApiStruct {
    public boolean noCheck = false;
    @Nullable
    public Integer votes;

    public BadgesRe() {
        _T = 3262;
        _CL = "Rate__BadgesRe";
    }

    public BadgesRe(JSONObject obj, boolean noCheck_) throws Exception{
         _T = 3262;
         _CL = "Rate__BadgesRe";
         noCheck = noCheck_;
         init(obj);
    }

    public BadgesRe(JSONObject obj) throws Exception{
        _T = 3262;
        _CL = "Rate__BadgesRe";
        init(obj);
    }

    public static BadgesRe cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 3262) {
                return new BadgesRe(obj);
            } else {
                return null;
            }
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception{
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // Unlike the optInt fields in the other structs, votes stays null when the key is missing
        // or JSON null. {} gives null, {"votes":3} gives 3, and a non-numeric value gives 0.
        votes = obj.isNull("votes") ? null : obj.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // A null votes is removed from the output by put, so an absent count round-trips as an
        // absent key.
        ret.put("votes", this.votes);
        return ret;
    }
}
