package lv.zentabex.api.d.patiesibavaimeli.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct, type 1699. It is read directly by GetCounters and also nested inside Game.
 */
public class Counters extends ApiStruct {

    /**
     * Awards available.
     */
    public Integer badgeCount; // Is null;

    /**
     * New awards available.
     */
    public Boolean badgeNew; // Is null;

    /**
     * Is user banned?
     */
    public Boolean banned; // Is null;

    /**
     * Is user unsubscribed?
     */
    public Boolean unsubscribed; // Is null;

    /**
     * If true init structure but does not check _t parameter
     */
    public boolean noCheck = false;

    /**
     * Constructor with type set.
     */
    public Counters() {
        _T = 1699;
        _CL = "D\\Patiesibavaimeli__Counters";
    }

    /**
     * Constructor initialise object from JSONObject.
     */
    public Counters(JSONObject jsonObject, boolean _noCheck) throws Exception {
        _T = 1699;
        _CL = "D\\Patiesibavaimeli__Counters";
        // Must be set before init, which reads it for the _t check.
        noCheck = _noCheck;
        init(jsonObject);
    }

    /**
     * Constructor initialise object from JSONObject with noCheck = false.
     */
    public Counters(JSONObject jsonObject) throws Exception {
        _T = 1699;
        _CL = "D\\Patiesibavaimeli__Counters";
        init(jsonObject);
    }

    /**
     * Static method to cast to Counters
     *
     * @param jsonObject JSON object to cast.
     * @return (Counters) or null.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public static Counters cast(JSONObject jsonObject) throws Exception {
        // Returns null both for a null object and for one without "_t". The constructors still
        // accept an object without "_t".
        if (jsonObject != null && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") == 1699)
                return new Counters(jsonObject);
            else // Incompatible type;
                return null;
        else // Not an object
            return null;
    }

    /**
     * Method to init Counters from JSONObject.
     *
     * @param jsonObject JSON object to cast.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public void init(JSONObject jsonObject) throws Exception {

        if (jsonObject == null)
            return;

        // The check runs only when "_t" is present, so an untyped object is read as Counters. A
        // non-numeric _t reads as 0 and fails the check.
        if (!noCheck && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt yields 0 for a missing or null value, so badgeCount is never null after init,
        // unlike the Boolean fields below.
        badgeCount = jsonObject.optInt("badgeCount");
        // isNull is true for a missing key as well as JSON null. For example, {} leaves badgeNew
        // null, while {"badgeNew":false} gives false.
        badgeNew = jsonObject.isNull("badgeNew") ? null : jsonObject.optBoolean("badgeNew");
        banned = jsonObject.isNull("banned") ? null : jsonObject.optBoolean("banned");
        unsubscribed = jsonObject.isNull("unsubscribed") ? null : jsonObject.optBoolean("unsubscribed");
    }

    /**
     * Method to generate JSONObject from Counters.
     *
     * @return generated JSON object.
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null field is removed rather than written, so an unparsed object serialises with only
        // the base fields and "_t".
        object.put("badgeCount", badgeCount);
        object.put("badgeNew", badgeNew);
        object.put("banned", banned);
        object.put("unsubscribed", unsubscribed);
        return object;
    }

}
