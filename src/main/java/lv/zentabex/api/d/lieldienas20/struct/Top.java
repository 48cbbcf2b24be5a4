/*
 * Reads a ranked list tagged 5023. init collects "items" into User objects through their checking
 * constructor, then reads myPlace and pgs as ints and otherData as text. toJSON writes the list as
 * a fresh array followed by the other fields.
 */
package lv.zentabex.api.d.lieldienas20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {
    /**
     * init appends to this list, so each parsed response needs a new Top to keep entries from
     * separate responses apart.
     */
    public List<User> items = new ArrayList<>();
    public Integer myPlace;
    public String otherData;
    public Integer pgs;
    public boolean noCheck = false;

    public Top() {
        _T = 5023;
        _CL = "D\\Lieldienas20__Top";
    }

    public Top(JSONObject json, boolean noCheck) throws Exception {
        _T = 5023;
        _CL = "D\\Lieldienas20__Top";
        this.noCheck = noCheck;
        init(json);
    }

    public Top(JSONObject json) throws Exception {
        _T = 5023;
        _CL = "D\\Lieldienas20__Top";
        init(json);
    }

    public static Top cast(JSONObject json) throws Exception {
        Top result = null;
        if((json != null) && json.has("_t")) {
            if (json.optInt("_t") == 5023) {
                result = new Top(json);
            } else {
                return null;
            }
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        if(json.has("items") && !json.isNull("items")) {
            JSONArray array = json.optJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                items.add(new User(array.optJSONObject(i)));
            }
        }
        // myPlace, like pgs below, becomes 0 when absent.
        myPlace = json.optInt("myPlace");
        // The guard keeps otherData at its previous value, null on a new object, when the key is
        // missing or JSON null. optString turns a non-string value such as 5 into "5".
        if(json.has("otherData") && !json.isNull("otherData")) {
            this.otherData = json.optString("otherData", null);
        }
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray itemsJson = new JSONArray();
        for(User item: items) {
            itemsJson.put(item.toJSON());
        }
        json.put("items", itemsJson);
        json.put("myPlace", myPlace);
        // A null otherData removes the key, so the output includes it only when init found a
        // value.
        json.put("otherData", otherData);
        json.put("pgs", pgs);
        return json;
    }
}
