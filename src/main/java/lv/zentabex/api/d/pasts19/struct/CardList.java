/*
 * Holds one page of CardItem entries with page and total counts, parsed from JSON by init and
 * written back by toJSON. Each element of items goes through the CardItem constructor, which runs
 * its own type check, so one nested element with a wrong _t aborts the whole parse.
 */
package lv.zentabex.api.d.pasts19.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardList extends ApiStruct {
    /**
     * Never null; init appends to it, so calling init twice on one object adds to the existing
     * items instead of replacing them.
     */
    public List<CardItem> items = new ArrayList<>();     
    public Integer pgs;
    public Integer total;

    public CardList() {
        _T = 4757;
        _CL = "D\\Pasts19__CardList";
    }

    public boolean noCheck = false;

    public CardList(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 4757;
        _CL = "D\\Pasts19__CardList";
        this.noCheck = noCheck;
        init(json);
    }

    public CardList(JSONObject json) throws Exception {
        super();
        _T = 4757;
        _CL = "D\\Pasts19__CardList";
        init(json);
    }

    /**
     * Gives a CardList only when _t is present and matches; otherwise null.
     */
    public static CardList cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        int type = json.optInt("_t");
        if(type == 4757){
            return new CardList(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null){
            return;
        }

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        else { 
            if(json.has("items") && !json.isNull("items")){
                JSONArray arrayItems = json.optJSONArray("items");
                for (int i = 0; i < arrayItems.length(); i++) {
                    // optJSONObject returns null for an element that is not an object, and the
                    // CardItem built from it keeps every field null, cid included, since init
                    // returns early.
                    items.add(new CardItem(arrayItems.optJSONObject(i)));
                }
            }

            // Missing counts become 0; for example, a reply with items but no pgs yields pgs 0.
            pgs = json.optInt("pgs");
            total = json.optInt("total");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray arrayItems = new JSONArray();
        for (CardItem element : items) {
            arrayItems.put(element.toJSON());
        }
        json.put("items", arrayItems);        
        json.put("pgs", pgs);
        json.put("total", total);
        return json;
    }
}
