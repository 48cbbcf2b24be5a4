/*
 * GetInboxRe carries a page of VoteItem entries together with popularity values and a total, all
 * under type tag 2705. init fills items from the "items" array, reads popular, popularCount and
 * popularSet as nullable values, and reads total with a default of 0. toJSON reverses this,
 * nesting each VoteItem's JSON. cast yields an instance only when "_t" equals 2705.
 */
package lv.zentabex.api.d.pikosanas.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {
    public GetInboxRe() {
        super._T = 2705;
        super._CL = "D\\Pikosanas__GetInboxRe";
    }

    public GetInboxRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        super._T = 2705;
        super._CL = "D\\Pikosanas__GetInboxRe";

        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetInboxRe(JSONObject jsonObject) throws Exception {
        super._T = 2705;
        super._CL = "D\\Pikosanas__GetInboxRe";

        init(jsonObject);
    }

    public static GetInboxRe cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return null;
        if (jsonObject.has("_t")) {
            int _t = jsonObject.optInt("_t");
            if (_t == 2705)
                return new GetInboxRe(jsonObject);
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

        // Each element is parsed with the checking VoteItem constructor, and this object's noCheck
        // is not passed on. An element whose "_t" is present but is not 2704 therefore makes init
        // throw.
        if (jsonObject.has("items") && !jsonObject.isNull("items")) {
            JSONArray ja_items = jsonObject.optJSONArray("items");
            for (int i = 0; i < ja_items.length(); i++) {
                this.items.add(new VoteItem(ja_items.optJSONObject(i)));
            }
        }

        // These fields stay null when the key is missing or holds JSON null, unlike total: {}
        // gives popular null but total 0.
        popular = jsonObject.isNull("popular")
                        ? null
                        : jsonObject.optInt("popular");

        popularCount = jsonObject.isNull("popularCount")
                        ? null
                        : jsonObject.optInt("popularCount");

        popularSet = jsonObject.isNull("popularSet")
                        ? null
                        : jsonObject.optBoolean("popularSet");

        total = jsonObject.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);

        // items is always written, as [] when empty, while nullable fields that are null drop out
        // because put removes their keys.
        JSONArray ja_items = new JSONArray();
        for (VoteItem item : items) {
            ja_items.put(item.toJSON());
        }
        jo.put("items", ja_items);

        jo.put("popular", popular);

        jo.put("popularCount", popularCount);

        jo.put("popularSet", popularSet);

        jo.put("total", total);

        return jo;
    }

    /**
     * The list starts empty and init only appends to it.
     */
    public List<VoteItem> items = new ArrayList<>();
    @Nullable
    public Integer popular;
    @Nullable
    public Integer popularCount;
    @Nullable
    public Boolean popularSet;
    public Integer total;
}
