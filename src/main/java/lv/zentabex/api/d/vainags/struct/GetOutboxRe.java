/*
 * Parses a listing with the same shape under tag 4494: Item entries read from "items" and a "pgs"
 * value, written back by toJSON. cast and the tag check in init both compare against 4494, so an
 * object tagged 4492 is refused here.
 */
package lv.zentabex.api.d.vainags.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {
    public boolean noCheck = false;
    public List<Item> items = new ArrayList<>();
    public Integer pgs;

    public GetOutboxRe() {
        this._T = 4494;
        this._CL = "D\\Vainags__GetOutboxRe";
    }

    /**
     * noCheck must be assigned before init runs, because init reads it for the tag check; the
     * field initializer setting it to false has already run at this point.
     */
    public GetOutboxRe(JSONObject param, boolean noTypeCheck) throws Exception {
        this._T = 4494;
        this._CL = "D\\Vainags__GetOutboxRe";
        this.noCheck = noTypeCheck;
        init(param);
    }

    public GetOutboxRe(JSONObject param) throws Exception {
        this._T = 4494;
        this._CL = "D\\Vainags__GetOutboxRe";
        init(param);
    }

    public static GetOutboxRe cast(JSONObject param) throws Exception {
        if (param == null || !param.has("_t")) {
            return null;
        } else if (param.optInt("_t") != 4494) {
            return null;
        }
        return new GetOutboxRe(param);
    }

    public void init(JSONObject param) throws Exception {
        if (param == null) {
            return;
        }
        if (!this.noCheck && param.has("_t") && param.optInt("_t") != _T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        if (param.has("items") && !param.isNull("items")) {
            JSONArray oArray = param.optJSONArray("items");
            for (int i = 0; i < oArray.length(); i++) {
                items.add(new Item(oArray.optJSONObject(i)));
            }
        }
        // A missing or non-numeric "pgs" reads as 0, so pgs is never null after init, though it
        // stays null on an object built by the no-argument constructor.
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
