/*
 * Reads a JSON object tagged with _t 342 into an id and a list of Picture objects, and serialises
 * them back. init fills the list by constructing one Picture per array element, so each element
 * goes through Picture's own parsing. toJSON rebuilds the array from each Picture's toJSON.
 */
package lv.zentabex.api.rate.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct {
    public Integer id;
    public boolean noCheck = false;
    /**
     * Starts empty and is only ever appended to, so calling init twice on one instance duplicates
     * the pictures.
     */
    public List<Picture> pictures = new ArrayList<Picture>();

    public Category() {

        _T = 342;
        _CL = "Rate__Category";
    }

    public Category(JSONObject obj, boolean noCheck_) throws Exception{
             _T = 342;
             _CL = "Rate__Category";
             noCheck = noCheck_;
             init(obj);
    }

    public Category(JSONObject obj) throws Exception{
        _T = 342;
        _CL = "Rate__Category";
        init(obj);
    }

    public static Category cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 342) {
                return new Category(obj);
            } else {
                return null;
            }
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception{
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // optInt makes a missing id 0 rather than null.
        id = obj.optInt("id");
        if (obj.has("pictures")) {
            if (!obj.isNull("pictures")) {
               JSONArray tmpArray = obj.optJSONArray("pictures");
               for(int i = 0; i < tmpArray.length(); i++) {
                   pictures.add(new Picture(tmpArray.optJSONObject(i)));
               }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("id", this.id);
        JSONArray pictures_tmp_jsonarray = new JSONArray();
        for (Picture p : this.pictures) {
            pictures_tmp_jsonarray.put(p.toJSON());
        }
        // The array is always written, so an empty list becomes [] and never an absent key.
        ret.put("pictures", pictures_tmp_jsonarray);
        return ret;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Id {
    }

    /**
     * These are compile-time constants, and init does not check id against them.
     */
    public static final int ID_PROFILEPIC = 1;
    public static final int ID_ANIMALS = 2;
    public static final int ID_LANDSCAPE = 6;
    public static final int ID_CHILDREN = 7;
}
