/*
 * Reads a list of FirstpagePicture entries and a superVotes count from a JSON object tagged with
 * _t 779, and writes them back. Each array element becomes a FirstpagePicture through its checking
 * constructor, which in turn builds a nested Picture, so parsing goes two levels deep. toJSON
 * reverses this through each element's toJSON.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Firstpage extends ApiStruct {
    /**
     * init only appends to this list and never clears it.
     */
    public List<FirstpagePicture> pictures = new ArrayList<FirstpagePicture>();
    public Integer superVotes;
    public boolean noCheck = false;

    public Firstpage() {
        _T = 779;
        _CL = "Rate__Firstpage";
    }

    public Firstpage(JSONObject obj, boolean noCheck_) throws Exception{
        _T = 779;
        _CL = "Rate__Firstpage";
        noCheck = noCheck_;
        init(obj);
    }

    public Firstpage(JSONObject obj) throws Exception{
        _T = 779;
        _CL = "Rate__Firstpage";
        init(obj);
    }

    public static Firstpage cast(JSONObject obj) throws Exception{
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 779) {
                return new Firstpage(obj);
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
                   pictures.add(new FirstpagePicture(tmpArray.optJSONObject(i)));
               }
            }
        }
        // Becomes 0 when missing, through optInt. It is read after the list, so an exception from
        // any element leaves superVotes unset.
        superVotes = obj.optInt("superVotes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        JSONArray pictures_tmp_jsonarray = new JSONArray();
        for (FirstpagePicture p : this.pictures) {
            pictures_tmp_jsonarray.put(p.toJSON());
        }
        // Written as [] when the list is empty.
        ret.put("pictures", pictures_tmp_jsonarray);
        ret.put("superVotes", this.superVotes);
        return ret;
    }
}
