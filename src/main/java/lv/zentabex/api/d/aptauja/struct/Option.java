/*
 * Carries one poll answer option, read from JSON by init and written back by toJSON. cast returns
 * null unless the input's _t matches this type, and the two-argument constructor can turn off the
 * type comparison that init makes.
 */
package lv.zentabex.api.d.aptauja.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Option extends ApiStruct {

    /**
     * isCustom
     */
    public Boolean isCustom;

    /**
     * text
     */
    public String text;

    public boolean noCheck = false;

    public Option() {
        this._T = 5076;
        this._CL = "D\\Aptauja__Option";
    }

    public Option(JSONObject j, boolean noCheck) throws Exception {
        this._T = 5076;
        this._CL = "D\\Aptauja__Option";
        this.noCheck = noCheck;
        this.init(j);
    }

    public Option(JSONObject j) throws Exception {
        this._T = 5076;
        this._CL = "D\\Aptauja__Option";
        this.init(j);
    }

    public static Option cast(JSONObject j) throws Exception {
        if (j == null || !j.has("_t")) return null;
        if (j.optInt("_t") != 5076) return null;
        return new Option(j);
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        // Missing _t is accepted; only a different value throws, and only while noCheck is false.
        if (!this.noCheck && j.has("_t") && j.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // Missing or null isCustom stays null; any other non-boolean value reads as false.
        this.isCustom = j.isNull("isCustom") ? null : j.optBoolean("isCustom");

        if (j.has("text") && !j.isNull("text"))
            this.text = j.optString("text", null);

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        j.put("isCustom", this.isCustom);

        // A null text is put as null, which removes the key, so the output omits it.
        j.put("text", this.text);

        return j;
    }
}
