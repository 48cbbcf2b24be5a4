/*
 * Wraps a list of Image entries from a JSON record tagged 5222: init appends one Image per array
 * element, and toJSON rebuilds the array from each element's own toJSON. The list starts empty, so
 * a missing or JSON-null "images" key leaves it empty, and it still serializes as an empty array.
 */
package lv.zentabex.api.d.cinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetImagesRe extends ApiStruct {
    public List<Image> images = new ArrayList<>();

    public boolean noCheck = false;

    public GetImagesRe() {
        this._T = 5222;
        this._CL = "D\\Cinas__GetImagesRe";
    }

    public GetImagesRe(JSONObject data, boolean noCheck) throws Exception {
        this._T = 5222;
        this._CL = "D\\Cinas__GetImagesRe";
        this.noCheck = noCheck;
        init(data);
    }
    
    public GetImagesRe(JSONObject data) throws Exception {
        this._T = 5222;
        this._CL = "D\\Cinas__GetImagesRe";
        init(data);
    }

    public static GetImagesRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5222) return null;
        return new GetImagesRe(data);
    }

    /**
     * init appends without clearing the list, so calling it twice on one instance duplicates every
     * entry.
     */
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        if (data.has("images") && !data.isNull("images")) {
            JSONArray list = data.optJSONArray("images");
            for (int i=0;i<list.length();i++) {
                // Each element goes through the one-argument Image constructor, so an element
                // whose "_t" is not 5214 throws and stops the parse with earlier elements already
                // added; the outer noCheck is not passed down.
                images.add(new Image(list.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        JSONArray listimages = new JSONArray();
        for (Image iterator : images) {
            listimages.put(iterator.toJSON());
        }
        data.put("images", listimages);
        return data;
    }
}
