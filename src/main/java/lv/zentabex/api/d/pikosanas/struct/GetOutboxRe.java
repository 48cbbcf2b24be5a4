/*
 * GetOutboxRe holds a list of VoteItem entries and a total under type tag 2707, the same shape as
 * the inbox response but without the popularity fields. init parses each "items" element into a
 * VoteItem and reads total, and toJSON writes both back with the tag. cast returns null unless
 * "_t" equals 2707.
 */
package lv.zentabex.api.d.pikosanas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {
    public GetOutboxRe() {
        super._T = 2707;
        super._CL = "D\\Pikosanas__GetOutboxRe";
    }

    public GetOutboxRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        super._T = 2707;
        super._CL = "D\\Pikosanas__GetOutboxRe";

        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetOutboxRe(JSONObject jsonObject) throws Exception {
        super._T = 2707;
        super._CL = "D\\Pikosanas__GetOutboxRe";

        init(jsonObject);
    }

    public static GetOutboxRe cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return null;
        if (jsonObject.has("_t")) {
            int _t = jsonObject.optInt("_t");
            if (_t == 2707)
                return new GetOutboxRe(jsonObject);
            else
                return null;
        } else {
            return null;
        }
    }

    public boolean noCheck = false;
    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;

        if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // Elements go through the checking VoteItem constructor regardless of this object's
        // noCheck, so an element carrying a "_t" other than 2704 throws.
        if (jsonObject.has("items") && !jsonObject.isNull("items")) {
            JSONArray ja_items = jsonObject.optJSONArray("items");
            for (int i = 0; i < ja_items.length(); i++) {
                this.items.add(new VoteItem(ja_items.optJSONObject(i)));
            }
        }

        // total becomes 0 when the key is absent, so after init it is never null.
        total = jsonObject.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);

        JSONArray ja_items = new JSONArray();
        for (VoteItem item : items) {
            ja_items.put(item.toJSON());
        }
        jo.put("items", ja_items);

        // total is null only on an instance that never went through init, and in that case put
        // removes the key.
        jo.put("total", total);

        return jo;
    }

    public List<VoteItem> items = new ArrayList<>();
    public Integer total;
}
