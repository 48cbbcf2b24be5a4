/*
 * Holds the reply to the add request: an optional nested Item, an ok flag and an error string.
 * init fills them from JSON and toJSON writes them back. Each constructor sets the type tag 4687
 * before init, because init compares the incoming "_t" against it.
 */
package lv.zentabex.api.d.dzejanosirds2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddItemRe extends ApiStruct {
    public boolean noCheck = false;

    public Item item;
    public Boolean ok;
    public String error;


    public AddItemRe() {
        _T = 4687;
        _CL = "D\\Dzejanosirds2019__AddItemRe";
    }

    public AddItemRe(JSONObject json,boolean noTypeCheck) throws Exception {
        this._T = 4687;
        _CL = "D\\Dzejanosirds2019__AddItemRe";
        noCheck = noTypeCheck;
        init(json);
    }

    public AddItemRe(JSONObject json) throws Exception {
        this._T = 4687;
        _CL = "D\\Dzejanosirds2019__AddItemRe";
        init(json);
    }

    /**
     * Returns null rather than throwing on a mismatch. For example, {"_t":4681} gives null here
     * but throws from new AddItemRe(json).
     */
    public static AddItemRe cast(JSONObject json) throws Exception {
        if(json==null)return null;
        if(!json.has("_t")) return null;
        if(json.optInt("_t")!=4687)return null;
        return new AddItemRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck&&json.has("_t") && !(json.optInt("_t")==_T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        if(json.has("error") && !json.isNull("error")) error = json.optString("error",null);
        if(json.has("item") && !json.isNull("item")) item = new Item(json.optJSONObject("item"));
        // isNull is true both for a missing key and for JSON null, so ok stays null unless the
        // reply sends a real value.
        ok = (json.isNull("ok")) ? null : json.optBoolean("ok");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);
        ret.put("error",error);
        if(item==null) ret.put("item",item);
        else ret.put("item",item.toJSON());
        ret.put("ok",ok);
        return ret;
    }
}
