/*
 * Reads a JSON object tagged with _t 3969 into a caption, a category number and a list of Picture
 * items, and writes them back. cast or a constructor calls init, which checks the tag unless
 * noCheck is set and then builds one Picture per element of the items array. toJSON rebuilds items
 * from each element's toJSON.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryTop extends ApiStruct {
    public String caption;
    public Integer category;
    public boolean noCheck = false;
    /**
     * init appends to this list and never clears it, so a second init call adds the new items
     * after the old ones.
     */
    public List<Picture> items = new ArrayList<Picture>();

    public CategoryTop() {

        _T = 3969;
        _CL = "Rate__CategoryTop";
    }

    public CategoryTop(JSONObject obj, boolean noCheck_) throws Exception{
             _T = 3969;
             _CL = "Rate__CategoryTop";
             noCheck = noCheck_;
             init(obj);
    }

    public CategoryTop(JSONObject obj) throws Exception{
        _T = 3969;
        _CL = "Rate__CategoryTop";
        init(obj);
    }

    public static CategoryTop cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 3969) {
                return new CategoryTop(obj);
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
        if (obj.has("caption")) {
            if (!obj.isNull("caption")) {
                caption = obj.optString("caption", null);
            }
        }
        // A missing category reads as 0 through optInt.
        category = obj.optInt("category");
        if (obj.has("items")) {
            if (!obj.isNull("items")) {
               JSONArray tmpArray = obj.optJSONArray("items");
               for(int i = 0; i < tmpArray.length(); i++) {
                   items.add(new Picture(tmpArray.optJSONObject(i)));
               }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("caption", this.caption);
        ret.put("category", this.category);
        JSONArray items_tmp_jsonarray = new JSONArray();
        for (Picture p : this.items) {
            items_tmp_jsonarray.put(p.toJSON());
        }
        // Written even when empty, as []. A null caption, by contrast, is dropped from the output
        // by put.
        ret.put("items", items_tmp_jsonarray);
        return ret;
    }
}
