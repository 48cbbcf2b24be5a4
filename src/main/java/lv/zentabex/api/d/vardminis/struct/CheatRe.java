/*
 * Parses the reply to a cheat request: credits, a disable flag, an optional error, a list of keys,
 * and an optional letter with its position. init fills the fields from the JSON and checks _t
 * unless noCheck is set. toJSON writes all fields back, with keys always written as an array. cast
 * builds an instance only from an object tagged with the matching code.
 */
package lv.zentabex.api.d.vardminis.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheatRe extends ApiStruct {
    public Integer credits;
    public Boolean disableCheat;
    public @Nullable String error;
    /**
     * Starts empty and init only appends to it, so calling init twice on one instance repeats the
     * keys.
     */
    public @Nullable List<String> keys = new ArrayList<>();
    public @Nullable String letter;
    public @Nullable Integer position;
    public boolean noCheck = false;

    public CheatRe() { _T = 5810; _CL = "D\\Vardminis__CheatRe"; }

    public CheatRe(JSONObject o) throws Exception {
        _T = 5810;
        _CL = "D\\Vardminis__CheatRe";
        init(o);
    }
    public CheatRe(JSONObject o, boolean skipTypeCheck) throws Exception {
        _T = 5810;
        _CL = "D\\Vardminis__CheatRe";
        noCheck = skipTypeCheck;
        init(o);
    }

    public static CheatRe cast(JSONObject o) throws Exception {
        CheatRe el = null;
        if (o != null) {
            if (o.has("_t")) {
                if (o.optInt("_t") == 5810) {
                    el = new CheatRe(o);
                }
            }
        }
        return el;
    }

    public void init(JSONObject o) throws Exception {
        if (o == null) return;
        if (!noCheck) if (o.has("_t")) if (o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        credits = o.optInt("credits");
        // isNull is also true for a missing key, so an absent disableCheat stays null rather than
        // becoming false.
        disableCheat = o.isNull("disableCheat") ? null : o.optBoolean("disableCheat");
        if (o.has("error"))
            if (!o.isNull("error"))
                error = o.optString("error", null);
        // Keys that are absent or JSON null leave the list as it was.
        if (o.has("keys"))
            if (!o.isNull("keys")) {
                final JSONArray arr = o.optJSONArray("keys");
                // Elements are added as strings, in array order.
                for (int i = 0; i < arr.length(); ++i) keys.add(arr.optString(i, null));
            }
        if (o.has("letter"))
            if (!o.isNull("letter"))
                letter = o.optString("letter", null);
        // A missing or null position gives null; a non-numeric value reads as 0 through optInt.
        position = o.isNull("position") ? null : o.optInt("position");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("credits", credits);
        o.put("disableCheat", disableCheat);
        o.put("error", error);
        // An empty list is still written as an empty array, so "keys" is always present in the
        // output.
        final JSONArray mas_keys = new JSONArray();
        for (final String e : keys) mas_keys.put(e);
        o.put("keys", mas_keys);
        o.put("letter", letter);
        o.put("position", position);
        return o;
    }

}
