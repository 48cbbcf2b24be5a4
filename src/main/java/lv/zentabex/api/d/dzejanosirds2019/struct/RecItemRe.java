/*
 * Holds the reply to the recommend request: count, the ok and toggle flags and an error text. init
 * reads them and toJSON writes them back. Each constructor fixes the tag 4722 before init, which
 * throws on any other "_t" unless noCheck was set by the two-argument constructor.
 */
package lv.zentabex.api.d.dzejanosirds2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RecItemRe extends ApiStruct {
    public boolean noCheck = false;

    public Integer count;
    public Boolean ok;
    public String error;
    public Boolean toggle;


    public RecItemRe() {
        _T = 4722;
        _CL = "D\\Dzejanosirds2019__RecItemRe";
    }

    public RecItemRe(JSONObject json,boolean noTypeCheck) throws Exception {
        this._T = 4722;
        _CL = "D\\Dzejanosirds2019__RecItemRe";
        noCheck = noTypeCheck;
        init(json);
    }

    public RecItemRe(JSONObject json) throws Exception {
        this._T = 4722;
        _CL = "D\\Dzejanosirds2019__RecItemRe";
        init(json);
    }

    /**
     * Never throws on a type mismatch: null, untagged, or any "_t" besides 4722 all give null.
     */
    public static RecItemRe cast(JSONObject json) throws Exception {
        if(json==null)return null;
        if(!json.has("_t")) return null;
        if(json.optInt("_t")!=4722)return null;
        return new RecItemRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck&&json.has("_t") && !(json.optInt("_t")==_T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // optInt makes count 0 when the key is missing, while ok and toggle are left null in that
        // case. For example, {} yields count 0, ok null and toggle null.
        count = json.optInt("count");
        if(json.has("error") && !json.isNull("error")) error = json.optString("error",null);
        ok = (json.isNull("ok")) ? null : json.optBoolean("ok");
        toggle = (json.isNull("toggle")) ? null : json.optBoolean("toggle");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);
        ret.put("count",count);
        // Fields that are null, such as error on a successful reply, are removed by put rather
        // than written as JSON null.
        ret.put("error",error);
        ret.put("ok",ok);
        ret.put("toggle",toggle);
        return ret;
    }
}
