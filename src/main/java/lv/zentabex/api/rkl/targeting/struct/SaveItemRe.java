/*
 * Carries the result of a save (audience size, error text, id and an ok flag), read from JSON
 * tagged 2891 and written back by toJSON. Construction and cast use the same tag check as the
 * other structs: init throws on a different "_t" unless noCheck is true.
 */
package lv.zentabex.api.rkl.targeting.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveItemRe extends ApiStruct {

    public Integer audienceSize;

    public String error;

    public Integer id;

    public Boolean ok;
    /**
     * Set to true to disable _t validation
     */
    public boolean noCheck = false;

    public SaveItemRe() {
        super();
        _T = 2891;
        _CL = "Rkl\\Targeting__SaveItemRe";
    }

    public SaveItemRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2891;
        _CL = "Rkl\\Targeting__SaveItemRe";
        this.noCheck = noCheck;

        init(json);
    }

    public SaveItemRe(JSONObject json) throws Exception {
        super();
        _T = 2891;
        _CL = "Rkl\\Targeting__SaveItemRe";

        init(json);
    }

    public static SaveItemRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2891) {
                return new SaveItemRe(json);
            }
            return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt yields 0 when the key is absent or not numeric, so audienceSize is never null
        // after init, unlike error.
        audienceSize = json.optInt("audienceSize");

        if (json.has("error") && !json.isNull("error")) {
            error = json.optString("error", null);
        }

        // As with audienceSize, a missing or non-numeric id becomes 0.
        id = json.optInt("id");

        // isNull is true for a missing key as well as for JSON null, so ok stays null in both
        // cases, while {"ok": false} gives false.
        ok = null;
        if (!json.isNull("ok")) {
            ok = json.optBoolean("ok");
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("audienceSize", audienceSize);
        jsonObject.put("error", error);
        jsonObject.put("id", id);
        jsonObject.put("ok", ok);

        return jsonObject;
    }

}
