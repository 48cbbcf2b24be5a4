package lv.zentabex.api.d.gads2021.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Retrieved from [[D2021\Gads2021__GetCounters::GetCounters]]
 */
public class Counters extends ApiStruct {
    /** Whether user has 'paid' status */
    @Nullable public Boolean paid;

    /** Whether user has 'subscribed' status */
    @Nullable public Boolean subscribed;

    public boolean noCheck = false;

    public Counters(){
        _T = 5675;
        _CL = "D\\Gads2021__Counters";
    }

    public Counters(JSONObject json, boolean noCheck) throws Exception {
        _T = 5675;
        _CL = "D\\Gads2021__Counters";
        // Set before init() so the "_t" check is skipped.
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        _T = 5675;
        _CL = "D\\Gads2021__Counters";
        init(json);
    }

    /**
     * Returns null for null json, a missing "_t" or a "_t" other than 5675, which must match _T.
     * The constructors still accept objects with no "_t".
     */
    public static Counters cast(JSONObject json) throws Exception {
        if( json != null && json.has("_t") ){
            if( json.optInt("_t") != 5675 ){
                return null;
            } else {
                return new Counters(json);
            }
        }
        return null;
    }

    /**
     * Parse constructor data, safe, cast(), as parent
     * @param json
     * @throws Exception
     */
    public void init(JSONObject json) throws Exception {
        if( json == null ) return;

        // isNull() is true both for an absent key and for JSON null, so either one leaves paid and
        // subscribed null below.
        if( !noCheck && json.has("_t") && (json.optInt("_t") != _T) )
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // paid <Boolean>
        this.paid = json.isNull("paid") ? null : json.optBoolean("paid");

        // subscribed <Boolean>
        this.subscribed = json.isNull("subscribed") ? null : json.optBoolean("subscribed");
    }

    /**
     * Convert this method to an API compatible methodBody
     * @return
     * @throws JSONException
     */
    @Override
    public  JSONObject toJSON() throws JSONException {
        // A null paid or subscribed is left out rather than written as JSON null, because put()
        // with null removes the key.
        JSONObject get = super.toJSON();

        // _t <Integer>
        get.put("_t", _T);

        // paid <Boolean>
        get.put("paid", paid);

        // subscribed <Boolean>
        get.put("subscribed", subscribed);

        return get;
    }
}
