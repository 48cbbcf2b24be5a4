/*
 * Holds one entry of a games list: an integer fid and four optional strings. They are parsed from
 * a JSON object tagged 1663 and serialized back with the same keys. The constructors and cast hand
 * the object to init, which checks the tag and copies each field.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class getMyGamesItems extends ApiStruct {
    public boolean noCheck = false;
    public Integer fid;
    public String friendImg;
    public String friendName;
    public String time;
    public String winner;

    public getMyGamesItems() {
        super();
        this._T = 1663;
        this._CL = "D\\Lieldienas16__getMyGamesItems";
    }

    public getMyGamesItems(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1663;
        this._CL = "D\\Lieldienas16__getMyGamesItems";
        this.noCheck = noCheck;
        init(json);
    }

    public getMyGamesItems(JSONObject json) throws Exception {
        super();
        this._T = 1663;
        this._CL = "D\\Lieldienas16__getMyGamesItems";
        init(json);
    }

    /**
     * Yields null for a null object, one without "_t", or one with any other tag, so callers can
     * probe an unknown object without catching.
     */
    public static getMyGamesItems cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1663) return null;
            return new getMyGamesItems(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck) if (json.has("_t")&&json.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        // fid becomes 0 when its key is missing. The has/isNull guards leave a string field
        // untouched (null on a new object) when its key is absent or holds JSON null.
        fid = json.optInt("fid");
        if (json.has("friendImg")&&!json.isNull("friendImg")) friendImg = json.optString("friendImg", null);
        if (json.has("friendName")&&!json.isNull("friendName")) friendName = json.optString("friendName", null);
        if (json.has("time")&&!json.isNull("time")) time = json.optString("time", null);
        if (json.has("winner")&&!json.isNull("winner")) winner = json.optString("winner", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // JSONObject.put removes the key when the value is null, so unset string fields are left
        // out of the output rather than written as null.
        json.put("fid", fid);
        json.put("friendImg", friendImg);
        json.put("friendName", friendName);
        json.put("time", time);
        json.put("winner", winner);
        return json;
    }
}
