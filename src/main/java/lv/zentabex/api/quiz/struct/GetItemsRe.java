/*
 * Holds a response with an id, a section number, a list of Item entries and a list of Status
 * entries, and maps it to and from JSON. init checks the "_t" code against _T, then walks the
 * "items" and "status" arrays and builds one Item or Status per element, appending each to its
 * list. toJSON rebuilds both arrays from the lists through each element's toJSON. cast accepts
 * only objects whose "_t" equals 1772.
 */
package lv.zentabex.api.quiz.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetItemsRe extends ApiStruct {
    
    public Integer id;
    
    
    /**
     * List of quiz items
     */
    public List<Item> items = new ArrayList<>();
    
    
    /**
     * Quiz owner section
     */
    public Integer section;
    
    
    /**
     * List of status
     */
    @Nullable
    public List<Status> status = new ArrayList<>();
    
    
    /**
     * Do not check response type code
     */
    public boolean noCheck = false;
    
    
    /**
     * @param noCheck Do not check response type code
     */
    public GetItemsRe(
        JSONObject json,
        boolean noCheck
    ) throws Exception {
        _T = 1772;
        _CL = "Quiz__GetItemsRe";
        // Assigned before init so that the type-code check in init sees the caller's choice
        // instead of the field's default of false.
        this.noCheck = noCheck;
        init(json);
    }
    
    
    public GetItemsRe() {
        _T = 1772;
        _CL = "Quiz__GetItemsRe";
    }
    
    
    public GetItemsRe(JSONObject json) throws Exception {
        _T = 1772;
        _CL = "Quiz__GetItemsRe";
        init(json);
    }
    
    
    /**
     * Gives null for null input, for input without "_t", or for a different "_t"; 1772 has to stay
     * equal to _T.
     */
    public static GetItemsRe cast(JSONObject json) throws Exception {
        GetItemsRe __item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1772) {
                __item = new GetItemsRe(json);
            } else {
                return null;
            }
        }
        return __item;
    }
    
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!this.noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt yields 0 when "id" or "section" is missing.
        id = json.optInt("id");
        if (json.has("items") && !json.isNull("items")) {
            JSONArray arr = json.optJSONArray("items");
            for (int i = 0; i < arr.length(); i++) {
                // Elements are appended, so running init again on the same instance adds to the
                // entries already in the list.
                items.add(new Item(arr.optJSONObject(i)));
            }
        }
        section = json.optInt("section");
        if (json.has("status") && !json.isNull("status")) {
            JSONArray arr = json.optJSONArray("status");
            for (int i = 0; i < arr.length(); i++) {
                status.add(new Status(arr.optJSONObject(i)));
            }
        }
    }
    
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        JSONArray items = new JSONArray();
        for (Item tmp : this.items) {
            items.put(tmp.toJSON());
        }
        json.put("items", items);
        json.put("section", section);
        JSONArray status = new JSONArray();
        for (Status tmp : this.status) {
            status.put(tmp.toJSON());
        }
        json.put("status", status);
        return json;
    }
}
