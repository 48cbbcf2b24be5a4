/*
 * Maps a JSON object describing an image, with a like count, pid and two URLs, to fields and back.
 * The constructors set type code 1103 and then call init. cast returns null for null input, for a
 * missing "_t" or for another code, and otherwise parses with the check on.
 */
package lv.zentabex.api.d.stats2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Images extends ApiStruct{

    public boolean noCheck = false;
    public Integer likes;
    public Integer pid;
    public String shorturl;
    public String url;

    public Images() {
        _T = 1103;
        _CL = "D\\Stats2015__Images";
    }
    /**
     * noCheck is assigned before init so the type check can be bypassed during this parse.
     */
    public Images(JSONObject obj, boolean bypassCheck) throws Exception {
        super();
        _T = 1103;
        _CL = "D\\Stats2015__Images";
        noCheck = bypassCheck;
        init(obj);
    }

    public Images(JSONObject obj) throws Exception {
        _T = 1103;
        _CL = "D\\Stats2015__Images";
        init(obj);
    }

    public static Images cast(JSONObject obj) throws Exception {
        if (obj==null || !obj.has("_t")) {
            return null;
        }
        if (obj.optInt("_t")!=1103) {
            return null;
        }
        return new Images(obj);
    }
    public void init(JSONObject obj) throws Exception {
        if (obj!=null) {
            if (obj.has("_t") && (!noCheck) && (obj.optInt("_t")!=_T)) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
            // Missing numbers become 0 through optInt, while the string fields below stay null
            // when absent or JSON null.
            likes = obj.optInt("likes");
            pid = obj.optInt("pid");
            if (obj.has("shorturl") && !obj.isNull("shorturl")) {
                shorturl = obj.optString("shorturl",null);
            }
            if (obj.has("url") && !obj.isNull("url")) {
                url = obj.optString("url",null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("likes",likes);
        ret.put("pid",pid);
        // org.json drops a key whose value is null, so unset strings are left out of the output.
        ret.put("shorturl",shorturl);
        ret.put("url",url);
        return ret;
    }

}
