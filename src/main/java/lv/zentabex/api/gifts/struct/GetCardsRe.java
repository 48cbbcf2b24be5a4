/*
 * Reads one page of card results from JSON: a list of CardItem built from the "items" array plus
 * the integers "pgs" and "unseen", tagged with type id 440. Each of the three constructors creates
 * the empty list before calling init, so init can append to it and toJSON can iterate it. toJSON
 * rebuilds the array from each item's own toJSON, and its "_t" lets cast accept the result again.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCardsRe extends ApiStruct {

    public List<CardItem> items;

    public Integer pgs;

    public Integer unseen;

    public boolean noCheck = false;

    public GetCardsRe() {
        items = new ArrayList<CardItem>();
        _T = 440;
        _CL = "Gifts__GetCardsRe";
    }

    public GetCardsRe(JSONObject struct, boolean noCheck) throws Exception {
        items = new ArrayList<CardItem>();
        _T = 440;
        _CL = "Gifts__GetCardsRe";
        // Assigned before init, because init reads it to decide whether to reject a foreign "_t".
        this.noCheck = noCheck;
        init(struct);
    }

    public GetCardsRe(JSONObject struct) throws Exception {
        items = new ArrayList<CardItem>();
        _T = 440;
        _CL = "Gifts__GetCardsRe";
        init(struct);
    }

    public static GetCardsRe cast(JSONObject struct) throws Exception {
        GetCardsRe re = null;
        if (struct != null && struct.has("_t")) {
            // Returns null when the object is null, lacks "_t", or carries another id; only "_t"
            // equal to 440 builds an instance.
            if (struct.optInt("_t")!=440) return re;
            re = new GetCardsRe(struct);
        }
        return re;
    }

    public void init(JSONObject struct) throws Exception {
        if (struct == null) {
            return;
        }
        // If structure doesn't contain right type and check of type mode is normal
        if (!noCheck && struct.has("_t") && struct.optInt("_t", 0) != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); 
        }
        if (struct.has("items") && !struct.isNull("items")) {
            JSONArray jsons = struct.optJSONArray("items");
            // Entries are appended, not replaced, so a second init on the same instance keeps the
            // cards read earlier.
            for (int i = 0; i < jsons.length(); i++) {
                CardItem tmp = new CardItem(jsons.optJSONObject(i));
                this.items.add(tmp);
            }
        }
        // A missing or non-numeric "pgs" or "unseen" becomes 0 here.
        this.pgs = struct.optInt("pgs");
        this.unseen = struct.optInt("unseen");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject struct = super.toJSON();
        struct.put("_t", _T);
        JSONArray j= new JSONArray();
        for (CardItem tmp : this.items) {
            j.put(tmp.toJSON());
        }
        struct.put("items", j);
        struct.put("pgs", this.pgs);
        struct.put("unseen", this.unseen);
        return struct;
    }

}
