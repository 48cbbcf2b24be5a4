/*
 * Holds a myQuestions count and a status string read from JSON, and writes them back out with the
 * "_t" key. The JSON constructors call init, which throws when a present "_t" differs from this
 * type's own value unless noCheck is set. cast returns null instead when the tag is missing or
 * different.
 */
package lv.zentabex.api.d.gribuzinat.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    /**
     * The empty Status annotation has SOURCE retention, so none of it remains at run time; the
     * four strings below are the status values this type declares.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}
    public static final String STATUS_OK = "ok";
    public static final String STATUS_WARN = "warn";
    public static final String STATUS_BAN = "ban";
    public static final String STATUS_PERMBAN = "permban";

    public Integer myQuestions;
    public String status;

    public boolean noCheck = false;
    
    public Counters() {
        _T = 5926;
        _CL = "D\\Gribuzinat__Counters";
    }

    /**
     * noCheck has to be assigned before init runs, because init reads it for the tag check.
     */
    public Counters(JSONObject _r, boolean noCheck) throws Exception {
        _T = 5926;
        _CL = "D\\Gribuzinat__Counters";

        this.noCheck = noCheck;

        init(_r);
    }

    public Counters(JSONObject _r) throws Exception {
        _T = 5926;
        _CL = "D\\Gribuzinat__Counters";

        init(_r);
    }

    public static Counters cast(JSONObject _r) throws Exception {
        if (_r != null && _r.has("_t")) {
            if (_r.optInt("_t") != 5926)
                return null;
            return new Counters(_r);
        }
        return null;
    }

    public void init(JSONObject _r) throws Exception {
        if (_r == null) {
            return;
        }

        if (!noCheck && _r.has("_t") && _r.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt gives 0 when the key is absent or not a number, so myQuestions becomes 0, not
        // null, when the JSON lacks it.
        this.myQuestions = _r.optInt("myQuestions");
        if (_r.has("status") && !_r.isNull("status")) {
            this.status = _r.optString("status", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("myQuestions", myQuestions);
        o.put("status", status);

        return o;
    }
}
