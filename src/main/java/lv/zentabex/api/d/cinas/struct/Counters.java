/*
 * Maps a JSON record tagged with type code 5193 onto public fields and back: init reads two
 * integers and three nullable flags, and toJSON adds them to the object built by the parent's
 * toJSON.
 */
package lv.zentabex.api.d.cinas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Integer badgeNew;
    public Integer closingTime;
    public Boolean isClosed;
    public Boolean isPaid;
    public Boolean isSubscribed;

    public boolean noCheck = false;

    public Counters() {
        this._T = 5193;
        this._CL = "D\\Cinas__Counters";
    }

    /**
     * noCheck is set before init runs, so passing true lets a payload whose "_t" differs from 5193
     * load without throwing; the one-argument constructor keeps the field's default of false.
     */
    public Counters(JSONObject data, boolean noCheck) throws Exception {
        this._T = 5193;
        this._CL = "D\\Cinas__Counters";
        this.noCheck = noCheck;
        init(data);
    }
    
    public Counters(JSONObject data) throws Exception {
        this._T = 5193;
        this._CL = "D\\Cinas__Counters";
        init(data);
    }

    /**
     * Returns null rather than throwing when data is null, has no "_t", or has another code,
     * including a non-numeric "_t", which reads as 0.
     */
    public static Counters cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5193) return null;
        return new Counters(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        // optInt yields 0 for a missing key, so these two integers are never null after init,
        // whereas the flags below stay null when the key is absent or JSON null.
        badgeNew = data.optInt("badgeNew");
        closingTime = data.optInt("closingTime");
        isClosed = data.isNull("isClosed") ? null : data.optBoolean("isClosed");
        isPaid = data.isNull("isPaid") ? null : data.optBoolean("isPaid");
        isSubscribed = data.isNull("isSubscribed") ? null : data.optBoolean("isSubscribed");
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("badgeNew", badgeNew);
        data.put("closingTime", closingTime);
        data.put("isClosed", isClosed);
        data.put("isPaid", isPaid);
        data.put("isSubscribed", isSubscribed);
        return data;
    }
}
