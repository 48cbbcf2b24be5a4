/*
 * Represents a recommendation entry with an image, a title, a long pid and an int uid. init reads
 * it from JSON and toJSON writes it back. cast returns null unless "_t" is 1168. init compares
 * against the code the constructors set before calling it.
 */
package lv.zentabex.api.d.stats2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Recommends extends ApiStruct{

    public boolean noCheck = false;
    public String image;
    public Long pid;
    public String title;
    public Integer uid;

    public Recommends() {
        _T = 1168;
        _CL = "D\\Stats2015__Recommends";
    }
    /**
     * Assigning noCheck before init lets a mismatched "_t" through.
     */
    public Recommends(JSONObject obj, boolean bypassCheck) throws Exception {
        super();
        _T = 1168;
        _CL = "D\\Stats2015__Recommends";
        noCheck = bypassCheck;
        init(obj);
    }

    public Recommends(JSONObject obj) throws Exception {
        _T = 1168;
        _CL = "D\\Stats2015__Recommends";
        init(obj);
    }

    public static Recommends cast(JSONObject obj) throws Exception {
        if (obj==null || !obj.has("_t")) {
            return null;
        }
        if (obj.optInt("_t")!=1168) {
            return null;
        }
        return new Recommends(obj);
    }
    public void init(JSONObject obj) throws Exception {
        // The early return leaves every field null for a null argument.
        if (obj==null) {
            return;
        }
        if (obj.has("_t") && (!noCheck) && (obj.optInt("_t")!=_T)) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        if (obj.has("image") && !obj.isNull("image")) {
            image = obj.optString("image",null);
        }
        // pid is read as a long, so values beyond int range survive; a missing pid becomes 0.
        pid = obj.optLong("pid");
        if (obj.has("title") && !obj.isNull("title")) {
            title = obj.optString("title",null);
        }
        uid = obj.optInt("uid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("image",image);
        ret.put("pid",pid);
        ret.put("title",title);
        ret.put("uid",uid);
        return ret;
    }

}
