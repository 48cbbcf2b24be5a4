/*
 * Holds one user entry of a project (image, text, title, uid, url) and converts it from and to
 * JSON. The constructors set type code 1312 and call init, and cast returns null unless "_t" is
 * exactly 1312. Projects builds one of these for each users element.
 */
package lv.zentabex.api.d.stats2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectsUser extends ApiStruct{

    public boolean noCheck = false;
    public String image;
    public String text;
    public String title;
    public Integer uid;
    public String url;

    public ProjectsUser() {
        _T = 1312;
        _CL = "D\\Stats2015__ProjectsUser";
    }
    /**
     * noCheck is assigned before init so the type comparison can be skipped for this parse.
     */
    public ProjectsUser(JSONObject obj, boolean bypassCheck) throws Exception {
        super();
        _T = 1312;
        _CL = "D\\Stats2015__ProjectsUser";
        noCheck = bypassCheck;
        init(obj);
    }

    public ProjectsUser(JSONObject obj) throws Exception {
        _T = 1312;
        _CL = "D\\Stats2015__ProjectsUser";
        init(obj);
    }

    public static ProjectsUser cast(JSONObject obj) throws Exception {
        if (obj==null || !obj.has("_t")) {
            return null;
        }
        if (obj.optInt("_t")!=1312) {
            return null;
        }
        return new ProjectsUser(obj);
    }
    /**
     * A null argument leaves all fields null, which is what a non-object element in Projects
     * produces.
     */
    public void init(JSONObject obj) throws Exception {
        if (obj!=null) {
            if (obj.has("_t") && (!noCheck) && (obj.optInt("_t")!=_T)) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
            if (obj.has("image") && !obj.isNull("image")) {
                image = obj.optString("image",null);
            }
            if (obj.has("text") && !obj.isNull("text")) {
                text = obj.optString("text",null);
            }
            if (obj.has("title") && !obj.isNull("title")) {
                title = obj.optString("title",null);
            }
            // optInt turns a missing or non-numeric uid into 0, so uid is never null after a
            // non-null parse.
            uid = obj.optInt("uid");
            if (obj.has("url") && !obj.isNull("url")) {
                url = obj.optString("url",null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("image",image);
        ret.put("text",text);
        ret.put("title",title);
        // A null field makes put remove the key, so uid appears only once init has run on a
        // non-null object.
        ret.put("uid",uid);
        ret.put("url",url);
        return ret;
    }

}
