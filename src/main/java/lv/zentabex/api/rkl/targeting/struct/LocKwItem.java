/*
 * Holds one caption/value pair and converts it to and from JSON under the type tag 2867 in "_t".
 * Each constructor sets the tag before init copies the fields. init rejects a different "_t"
 * unless noCheck is set. cast builds an instance only when the tag matches and returns null
 * otherwise.
 */
package lv.zentabex.api.rkl.targeting.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LocKwItem extends ApiStruct {

    public String caption;

    public String value;
    /**
     * Set to true to disable _t validation
     */
    public boolean noCheck = false;

    public LocKwItem() {
        super();
        _T = 2867;
        _CL = "Rkl\\Targeting__LocKwItem";
    }

    public LocKwItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2867;
        _CL = "Rkl\\Targeting__LocKwItem";
        // This is assigned before init runs because init reads it; the field initializer has
        // already run by this point, so this value wins.
        this.noCheck = noCheck;

        init(json);
    }

    public LocKwItem(JSONObject json) throws Exception {
        super();
        _T = 2867;
        _CL = "Rkl\\Targeting__LocKwItem";

        init(json);
    }

    public static LocKwItem cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2867) {
                return new LocKwItem(json);
            }
            return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // A missing "_t" passes, and only a present, different tag throws. The message shows this
        // class's own tag, not the one received.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("caption") && !json.isNull("caption")) {
            caption = json.optString("caption", null);
        }

        if (json.has("value") && !json.isNull("value")) {
            value = json.optString("value", null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("caption", caption);
        jsonObject.put("value", value);

        return jsonObject;
    }

}
