/*
 * Maps one JSON object tagged with type code 2469 to four fields and back. A caller either uses
 * cast, which returns null unless the object's "_t" equals 2469, or a constructor, which stores
 * noCheck and then hands the object to init. toJSON writes the fields plus "_t" on top of whatever
 * the base class emits.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TodayPostInfo extends ApiStruct {

    public Integer categoryId;

    public String date;

    public Integer id;

    public Integer type;

    public boolean noCheck = false;

    public TodayPostInfo() {
        super();
        _T = 2469;
        _CL = "Say__TodayPostInfo";
    }

    public TodayPostInfo(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 2469;
        _CL = "Say__TodayPostInfo";
        this.noCheck = noCheck;
        init(obj);
    }

    public TodayPostInfo(JSONObject obj) throws Exception {
        super();
        _T = 2469;
        _CL = "Say__TodayPostInfo";
        init(obj);
    }

    public static TodayPostInfo cast(JSONObject obj) throws Exception {
        // A null object, or one without "_t", yields null rather than an instance.
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 2469) return null;
            return new TodayPostInfo(obj);
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        // The guard fires only when checking is on and the object carries a "_t", so an untagged
        // object such as {"id":5} is accepted and fills id with 5.
        if (!noCheck && (obj.has("_t") && obj.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt yields 0 when the key is absent or not numeric, so a missing categoryId, id or
        // type reads as 0, never null.
        this.categoryId = obj.optInt("categoryId");
        if (obj.has("date") && !obj.isNull("date")) {
            this.date = obj.optString("date", null);
        }
        this.id = obj.optInt("id");
        this.type = obj.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("categoryId", categoryId);
        json.put("date", date);
        json.put("id", id);
        json.put("type", type);
        return json;
    }

}
