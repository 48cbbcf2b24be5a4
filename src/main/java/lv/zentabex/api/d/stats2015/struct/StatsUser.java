/*
 * Describes one user's statistics row (count, id, image, pid, sex, title, url) and converts it
 * between JSON and fields. ImageViewers and ProfileViewers create one for each users entry,
 * sometimes passing null, and in that case init leaves all fields unset. cast returns null unless
 * "_t" equals 1100.
 */
package lv.zentabex.api.d.stats2015.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsUser extends ApiStruct{

    public boolean noCheck = false;
    public Integer cnt;
    public Integer id;
    public String image;
    /**
     * Null only when init never ran or received null; any non-null parse sets it, to 0 if "pid" is
     * missing.
     */
    @Nullable
    public Long pid;
    public Integer sex;
    public String title;
    public String url;

    public StatsUser() {
        _T = 1100;
        _CL = "D\\Stats2015__StatsUser";
    }
    public StatsUser(JSONObject obj, boolean bypassCheck) throws Exception {
        super();
        _T = 1100;
        _CL = "D\\Stats2015__StatsUser";
        noCheck = bypassCheck;
        init(obj);
    }

    public StatsUser(JSONObject obj) throws Exception {
        _T = 1100;
        _CL = "D\\Stats2015__StatsUser";
        init(obj);
    }

    public static StatsUser cast(JSONObject obj) throws Exception {
        if (obj==null || !obj.has("_t")) {
            return null;
        }
        if (obj.optInt("_t")!=1100) {
            return null;
        }
        return new StatsUser(obj);
    }
    public void init(JSONObject obj) throws Exception {
        if (obj!=null) {
            // The check fires only when "_t" is present and differs, so nested entries without
            // "_t" are accepted.
            if (obj.has("_t") && (!noCheck) && (obj.optInt("_t")!=_T)) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
            // cnt, id and sex use optInt, so missing values become 0 rather than null.
            cnt = obj.optInt("cnt");
            id = obj.optInt("id");
            if (obj.has("image") && !obj.isNull("image")) {
                image = obj.optString("image",null);
            }
            pid = obj.optLong("pid");
            sex = obj.optInt("sex");
            if (obj.has("title") && !obj.isNull("title")) {
                title = obj.optString("title",null);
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
        ret.put("cnt",cnt);
        ret.put("id",id);
        ret.put("image",image);
        // A null pid makes put drop the key, so the output leaves it out rather than writing JSON
        // null.
        ret.put("pid",pid);
        ret.put("sex",sex);
        ret.put("title",title);
        ret.put("url",url);
        return ret;
    }

}
