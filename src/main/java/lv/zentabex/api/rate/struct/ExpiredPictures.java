/*
 * Wraps a list of ExpiredPicture entries parsed from a JSON object tagged with _t 1423. init
 * builds one ExpiredPicture per element of the pictures array. toJSON writes the list back element
 * by element.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpiredPictures extends ApiStruct {
    public boolean noCheck = false;
    /**
     * init only appends to this list, so repeated init calls accumulate entries.
     */
    public List<ExpiredPicture> pictures = new ArrayList<ExpiredPicture>();

    public ExpiredPictures() {

        _T = 1423;
        _CL = "Rate__ExpiredPictures";
    }

    public ExpiredPictures(JSONObject obj, boolean noCheck_) throws Exception{
             _T = 1423;
             _CL = "Rate__ExpiredPictures";
             noCheck = noCheck_;
             init(obj);
    }

    public ExpiredPictures(JSONObject obj) throws Exception{
        _T = 1423;
        _CL = "Rate__ExpiredPictures";
        init(obj);
    }

    public static ExpiredPictures cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 1423) {
                return new ExpiredPictures(obj);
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
        if (obj.has("pictures")) {
            if (!obj.isNull("pictures")) {
               JSONArray tmpArray = obj.optJSONArray("pictures");
               for(int i = 0; i < tmpArray.length(); i++) {
                   // The one-argument constructor always checks the element's _t, whatever this
                   // object's noCheck is. A tagged element with any _t other than 1422 therefore
                   // throws out of init.
                   pictures.add(new ExpiredPicture(tmpArray.optJSONObject(i)));
               }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        JSONArray pictures_tmp_jsonarray = new JSONArray();
        for (ExpiredPicture p : this.pictures) {
            pictures_tmp_jsonarray.put(p.toJSON());
        }
        // The array is always present in the output, as [] when the list is empty.
        ret.put("pictures", pictures_tmp_jsonarray);
        return ret;
    }
}
