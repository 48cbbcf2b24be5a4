/*
 * Holds a search reply, made of a list of Item objects and a pgs number. init checks "_t" the same
 * way Item does, turns each "items" element into an Item, and reads pgs. toJSON rebuilds both and
 * always writes an "items" array, even when the list is empty.
 */
package lv.zentabex.api.sounds.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRe extends ApiStruct
{

    public boolean noCheck = false;

    /**
     * The list starts empty and init only appends to it, so calling init twice on the same object
     * duplicates every item.
     */
    public List<Item> items = new ArrayList<Item>();
    public Integer pgs;

    public SearchRe()
    {
        super();
        this._T = 3434;
        this._CL = "Sounds__SearchRe";
    }

    public SearchRe(JSONObject json,boolean noCheck) throws Exception
    {
        super();
        this._T = 3434;
        this._CL = "Sounds__SearchRe";

        this.noCheck = noCheck;
        init(json);
    }

    public SearchRe(JSONObject json) throws Exception
    {
        super();
        this._T = 3434;
        this._CL = "Sounds__SearchRe";

        init(json);
    }

    public static SearchRe cast(JSONObject json) throws Exception
    {
        SearchRe castSearchRe = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type == 3434) {
                castSearchRe = new SearchRe(json);
            }
        }
        return castSearchRe;
    }

    public void init(JSONObject json) throws Exception
    {
        if(json == null) return;

        // noCheck covers only this object's own code. Each nested Item still runs its own "_t"
        // check and can throw even when noCheck is true.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        }
        if(json.has("items") && !json.isNull("items")){
            JSONArray items = json.optJSONArray("items");
            for(int i = 0;i<items.length();i++){
                // optJSONObject returns null for an element that is not an object. new Item(null)
                // then returns early, producing an Item whose fields are all null.
                this.items.add(new Item(items.optJSONObject(i)));
            }
        }
        // An absent or null "pgs" becomes 0 rather than null.
        this.pgs = json.optInt("pgs");

    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray items = new JSONArray();
        for(Item i: this.items){
            items.put(i.toJSON());
        }
        // An empty list is written as [], not omitted.
        json.put("items", items);
        json.put("pgs",pgs);

        return json;
    }

}
