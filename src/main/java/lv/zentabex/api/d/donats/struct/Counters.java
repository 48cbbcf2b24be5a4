/*
 * Parses and rebuilds a status object: nullable canShare, closed and unsubscribed, an integer
 * closedTime, and an optional nested Top under "finalists", so a Counters can carry a whole
 * ranking.
 */
package lv.zentabex.api.d.donats.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    /**
     * This is an Integer read with optInt, not a Boolean as in CollectRe.
     */
    @Nullable public Integer canShare;
    public Boolean closed;
    public Integer closedTime;
    @Nullable public Top finalists;
    public Boolean unsubscribed;
    public boolean noCheck = false;

    public Counters(){
        _T  = 4862;
        _CL = "D\\Donats__Counters";
    }

    public Counters(JSONObject json, boolean data_noCheck) throws Exception {
        _T  = 4862;
        _CL = "D\\Donats__Counters";
        this.noCheck = data_noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        _T  = 4862;
        _CL = "D\\Donats__Counters";
        init(json);
    }

    public static Counters cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4862) return new Counters(json);
            else return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing key and JSON null both give null, while a value that cannot be read as a
        // number becomes 0 through optInt.
        canShare     = json.isNull("canShare")     ? null : json.optInt("canShare");
        closed       = json.isNull("closed")       ? null : json.optBoolean("closed");
        // Unlike the fields around it, closedTime has no isNull check, so an absent value becomes
        // 0, not null.
        closedTime   = json.optInt("closedTime");
        // When the key is missing or null, finalists keeps its previous value, which is null on a
        // fresh object.
        if(json.has("finalists") && !json.isNull("finalists")) finalists = new Top(json.optJSONObject("finalists"));
        unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("canShare", canShare);
        json.put("closed", closed);
        json.put("closedTime", closedTime);
        // A null finalists is handed to put, which drops the key, so the output omits it instead
        // of writing JSON null.
        if(finalists == null) json.put("finalists", finalists);
        else                  json.put("finalists", finalists.toJSON());
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
