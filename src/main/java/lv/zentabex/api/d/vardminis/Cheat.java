/*
 * Builds a cheat request for an id and a type string, then parses the reply as CheatRe. toJSON
 * writes _t, id and type on top of the base object. _re stores the parsed reply in the base-class
 * result field, and setOnSuccessListener stores the callback in the base-class listener field.
 */
package lv.zentabex.api.d.vardminis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vardminis.struct.CheatRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Cheat extends ApiMethod<CheatRe> {
    /**
     * A boxed id, so a null value is left out of the request rather than sent as 0.
     */
    public Integer id;
    public String type;

    public Cheat() {
        _T = 5811;
        _CL = "D\\Vardminis__Cheat";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("id", id);
        o.put("type", type);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
        re = new CheatRe(o);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheatRe> sl) {
        successListener = sl;
    }

    /**
     * Source-only annotation with no members; the TYPE_ strings below are the values this class
     * defines for type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type { }

    public static final String TYPE_KEYS = "keys";
    public static final String TYPE_REVEAL = "reveal";
    public static final String TYPE_RANDOM = "random";
    public static final String TYPE_TIME = "time";
    public static final String TYPE_SKIP = "skip";
}
