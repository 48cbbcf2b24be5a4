/*
 * Holds a reply made of an error text, an ok flag and a pid, read from JSON and written back. Each
 * constructor sets _T and _CL before calling init, so init can compare the incoming "_t" with 879.
 * cast returns null for a missing or different tag instead of throwing.
 */
package lv.zentabex.api.posts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddItemRe extends ApiStruct {
    public String error;
    public Boolean ok;
    public Integer pid;

    /**
     * When true, init skips the "_t" comparison and accepts any tag.
     */
    public boolean noCheck = false;

    public AddItemRe() {
        _T = 879;
        _CL = "Posts__AddItemRe";
    }

    public AddItemRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 879;
        _CL = "Posts__AddItemRe";
        this.noCheck = noCheck;
        this.init(json);
    }

    public AddItemRe(JSONObject json)throws Exception {
        _T = 879;
        _CL = "Posts__AddItemRe";
        this.init(json);
    }

    public static AddItemRe cast(JSONObject json)throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") !=879){
            return null;
        }
        return new AddItemRe (json);
    }

    public void init(JSONObject json)throws Exception {
        if(json == null){
            return;
        }
        // Throws only when "_t" is present and differs, so JSON with no "_t" is read as this type.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }


        if(json.has("error") && !json.isNull("error"))
            error = json.optString("error",null);
        // ok stays null when the key is absent or JSON null, so a missing flag is not read as
        // false.
        ok = json.isNull("ok") ? null : json.optBoolean("ok");
        // pid stays null when "pid" is absent or null; optInt gives 0 when it is not numeric.
        pid = json.isNull("pid") ? null : json.optInt("pid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // org.json's put removes the key when given null, so unset fields are left out of the
        // output.
        json.put("error", error);
        
        json.put("ok",ok);
        
        json.put("pid",pid);
        
        return json;
    }
}
