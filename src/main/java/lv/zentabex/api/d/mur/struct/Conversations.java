/*
 * Reads and writes one page of conversations. init turns each element of the "items" array into a
 * Conversation, in order, and stores pgs and total. toJSON writes the list back as a fresh array.
 * The constructors, cast and the "_t" check against 4947 follow the same pattern as the
 * single-record classes.
 */
package lv.zentabex.api.d.mur.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// _t = 4947
public class Conversations extends ApiStruct {
    // optional, default: false
    public boolean noCheck = false;

    public Conversations() {
        _T = 4947;
        _CL = "D\\Mur__Conversations";
    }

    public Conversations(JSONObject src, boolean noCheck) throws Exception {
        _T = 4947;
        _CL = "D\\Mur__Conversations";
        this.noCheck = noCheck;
        init(src);
    }

    public Conversations(JSONObject src) throws Exception {
        _T = 4947;
        _CL = "D\\Mur__Conversations";
        init(src);
    }

    public static Conversations cast(JSONObject src) throws Exception {
        if(src==null || !src.has("_t")) return null;
        final int type = src.optInt("_t");
        if(type!=4947) return null;
        return new Conversations(src);
    }

    public void init(JSONObject src) throws Exception {
        if(src==null) return;
        if(!this.noCheck && src.has("_t")) {
            if(src.optInt("_t")!=this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // Elements are built with the Conversation constructor rather than cast, so an element
        // whose "_t" is not 4948 throws and aborts the page. An element that is not an object
        // becomes a Conversation with every field null.
        if(src.has("items") && !src.isNull("items")) {
            JSONArray arr = src.optJSONArray("items");
            for(int i=0; i<arr.length(); i++) {
                // init appends without clearing the list, so calling it twice on one instance
                // leaves the entries of both sources in items.
                items.add(new Conversation(arr.optJSONObject(i)));
            }
        }
        this.pgs = src.optInt("pgs");
        this.total = src.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", this._T);
        JSONArray items = new JSONArray();
        for(Conversation it: this.items) items.put(it.toJSON());
        root.put("items", items);
        root.put("pgs", this.pgs);
        root.put("total", this.total);
        return root;
    }

    /**
     * The field initializer runs before any constructor body, so the list already exists when the
     * constructors call init.
     */
    public List<Conversation> items = new ArrayList<Conversation>();
    public Integer pgs;
    public Integer total;
}
