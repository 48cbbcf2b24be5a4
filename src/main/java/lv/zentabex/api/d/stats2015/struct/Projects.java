/*
 * Converts a project record to and from JSON: classname, image, title, url and an ordered list of
 * ProjectsUser entries. The constructors set type code 1157 and then run init, and cast returns
 * null for input without a matching "_t". ProjectsUser parses each users element. toJSON rebuilds
 * the array in list order.
 */
package lv.zentabex.api.d.stats2015.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Projects extends ApiStruct {
    
    public boolean noCheck = false;
    public String classname;
    public String image;
    public String title;
    public String url;
    public List<ProjectsUser> users = new ArrayList<>();

    public Projects() {
        _T = 1157;
        _CL = "D\\Stats2015__Projects";
    }
    
    public Projects(JSONObject obj, boolean bypassCheck) throws Exception {
        super();
        _T = 1157;
        _CL = "D\\Stats2015__Projects";
        noCheck = bypassCheck;
        init(obj);
    }

    public Projects(JSONObject obj) throws Exception {
        _T = 1157;
        _CL = "D\\Stats2015__Projects";
        
       init(obj);
    }

    public static Projects cast(JSONObject obj) throws Exception {
        if (obj==null || !obj.has("_t")) {
            return null;
        }
        if (obj.optInt("_t")!=1157) {
            return null;
        }
        return new Projects(obj);
    }

        public void init(JSONObject obj) throws Exception {
        if (obj!=null) {
            // An absent "_t" is accepted; a different code throws unless noCheck is true.
            if (obj.has("_t") && (!noCheck) && (obj.optInt("_t")!=_T)) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
            // Each string field stays null when its key is missing or holds JSON null.
            if (obj.has("classname") && !obj.isNull("classname")) {
                classname = obj.optString("classname",null);
            }
            if (obj.has("image") && !obj.isNull("image")) {
                image = obj.optString("image",null);
            }
            if (obj.has("title") && !obj.isNull("title")) {
                title = obj.optString("title",null);
            }
            if (obj.has("url") && !obj.isNull("url")) {
                url = obj.optString("url",null);
            }
            // Elements are appended, so calling init a second time on the same instance adds to
            // the existing list instead of replacing it.
            if (obj.has("users") && !obj.isNull("users")) {
                JSONArray jo = obj.optJSONArray("users");
                for (int i = 0; i < jo.length(); i++) {
                    // A non-object element passes null to ProjectsUser, whose init then leaves
                    // every field unset.
                    users.add(new ProjectsUser(jo.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("classname",classname);
        ret.put("image",image);
        ret.put("title",title);
        ret.put("url",url);
        // The null strings above are dropped by put, but users is always written, as an empty
        // array when the list is empty.
        JSONArray jusers = new JSONArray();
        for (ProjectsUser entry : users) {
            jusers.put(entry.toJSON());
        }
        ret.put("users",jusers);
        return ret;
    }
    
}
