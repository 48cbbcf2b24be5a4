/*
 * Parses a paged listing tagged 4492, made of an "items" array of Item entries plus a "pgs"
 * number, and serializes it back. init builds each entry through the Item constructor, and toJSON
 * calls each Item's toJSON in list order.
 */
package lv.zentabex.api.d.vainags.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {
    public boolean noCheck = false;
    public List<Item> items = new ArrayList<>();
    public Integer pgs;

    public GetInboxRe() {
        this._T = 4492;
        this._CL = "D\\Vainags__GetInboxRe";
    }

    public GetInboxRe(JSONObject param, boolean noTypeCheck) throws Exception {
        this._T = 4492;
        this._CL = "D\\Vainags__GetInboxRe";
        this.noCheck = noTypeCheck;
        init(param);
    }

    public GetInboxRe(JSONObject param) throws Exception {
        this._T = 4492;
        this._CL = "D\\Vainags__GetInboxRe";
        init(param);
    }

    public static GetInboxRe cast(JSONObject param) throws Exception {
        if (param == null || !param.has("_t")) {
            return null;
        } else if (param.optInt("_t") != 4492) {
            return null;
        }
        return new GetInboxRe(param);
    }

    public void init(JSONObject param) throws Exception {
        if (param == null) {
            return;
        }
        if (!this.noCheck && param.has("_t") && param.optInt("_t") != _T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // init appends to the existing list rather than replacing it, so calling it twice on the
        // same object doubles the entries.
        if (param.has("items") && !param.isNull("items")) {
            JSONArray oArray = param.optJSONArray("items");
            for (int i = 0; i < oArray.length(); i++) {
                // An element that is not a JSON object gives null from optJSONObject. Item.init
                // returns at once on null, so an Item with all fields unset is added instead of
                // being skipped.
                items.add(new Item(oArray.optJSONObject(i)));
            }
        }
        pgs = param.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        JSONArray oArray = new JSONArray();
        for (Item oEl : items) {
            oArray.put(oEl.toJSON());
        }
        root.put("items", oArray);
        root.put("pgs", pgs);
        return root;
    }
}
