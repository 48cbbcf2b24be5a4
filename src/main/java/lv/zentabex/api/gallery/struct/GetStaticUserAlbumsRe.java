/*
 * Wraps a list of Album values read from and written to a JSON object tagged "_t" 3065.
 * Constructors set the type fields and call init. cast returns null unless the tag is present and
 * equal, and toJSON rebuilds the array in list order.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStaticUserAlbumsRe extends ApiStruct {

    /**
     * Defaults to false; only the two-argument constructor sets it, before init runs its tag
     * check.
     */
    public boolean noCheck = false;

    /**  Album items  */
    @Nullable
    public List<Album> items = new ArrayList<>();

    public GetStaticUserAlbumsRe() {
        this._T = 3065;
        this._CL = "Gallery__GetStaticUserAlbumsRe";
    }

    public GetStaticUserAlbumsRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 3065;
        this._CL = "Gallery__GetStaticUserAlbumsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetStaticUserAlbumsRe(JSONObject json) throws Exception {
        this._T = 3065;
        this._CL = "Gallery__GetStaticUserAlbumsRe";
        init(json);
    }

    public static GetStaticUserAlbumsRe cast(JSONObject json) throws Exception {
        GetStaticUserAlbumsRe obj = null;
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") != 3065) return null;
            obj = new GetStaticUserAlbumsRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        // Throws only when "_t" is present and differs from 3065 while noCheck is false.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if(json.has("items") && !json.isNull("items")) {
            JSONArray json_array = json.optJSONArray("items");
            for(int i =0 ; i < json_array.length(); i++) {
                // Elements keep their array order and are appended, so repeating init doubles the
                // list.
                items.add(new Album(json_array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray itemsRe = new JSONArray();
        for(Album item : items) {
            itemsRe.put(item.toJSON());
        }
        // items is always written as an array, which is empty when the list is empty.
        json.put("items", itemsRe);

        return json;
    }
}
