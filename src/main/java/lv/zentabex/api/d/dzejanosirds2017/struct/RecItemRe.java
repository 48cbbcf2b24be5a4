/*
 * Holds the reply to a poem recommend request: count, an error text, an ok flag and toggle. It
 * converts these to and from JSON. Constructors fix the type code before init, so the "_t"
 * comparison in init has a value to test. cast returns null for other codes, and toJSON writes the
 * fields back.
 */
package lv.zentabex.api.d.dzejanosirds2017.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Poem recommend status response
 */
public class RecItemRe extends ApiStruct {

    public Integer count;
    public String error;
    /**
     * Together with toggle, null when the key is absent or JSON null, because init tests isNull
     * before optBoolean; a non-boolean value gives false.
     */
    public Boolean ok;
    /** item recommend status **/
    public Boolean toggle;
    public boolean noCheck = false;

    public RecItemRe() {
        super();
        _T = 3571;
        _CL = "D\\Dzejanosirds2017__RecItemRe";
    }

    public RecItemRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3571;
        _CL = "D\\Dzejanosirds2017__RecItemRe";
        // Assigned before init so that passing true skips the "_t" comparison for this object.
        this.noCheck = noCheck;
        init(json);
    }

    public RecItemRe(JSONObject json) throws Exception {
        super();
        _T = 3571;
        _CL = "D\\Dzejanosirds2017__RecItemRe";
        init(json);
    }

    public static RecItemRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 3571) {
            return null;
        } else {
            return new RecItemRe(json);
        }
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck &&  json.has("_t") && !(json.optInt("_t") == _T)) {
            throw new Exception("Undefined type " +_T +"; Check your API SDK version!!!");
        }

        // count
        count = json.optInt("count");
        // error
        if(json.has("error")) {
            if (!json.isNull("error")) {
                error = json.optString("error", null);
            }
        }
        // ok
        ok = json.isNull("ok") ? null : json.optBoolean("ok");
        // toggle
        toggle = json.isNull("toggle") ? null : json.optBoolean("toggle");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        // A null error is put as null, which removes the key, so the output omits "error" when no
        // error was read.
        json.put("error", error);
        json.put("ok", ok);
        json.put("toggle", toggle);
        return json;
    }
}
