/*
 * Reads an inbox page from JSON with type code 4893: two nullable flags, a list of VoteItem
 * objects, pgs and revealId. Each array element is handed to the VoteItem JSON constructor, and
 * toJSON serialises the list back in the same order. Like the other lists here, items is appended
 * to, never cleared.
 */
package lv.zentabex.api.d.pudele20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {

    public Boolean canReveal;
    public Boolean isPaid;
    /**
     * Starts empty and is never null. A repeated init appends a second copy of the parsed items.
     */
    public List<VoteItem> items = new ArrayList<>();
    public Integer pgs;
    public Integer revealId;

    public boolean noCheck = false;

    public GetInboxRe() {
        _T = 4893;
        _CL = "D\\Pudele20__GetInboxRe";
    }

    public GetInboxRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 4893;
        _CL = "D\\Pudele20__GetInboxRe";
        this.noCheck = noCheck;
        this.init(json);
    }

    public GetInboxRe(JSONObject json) throws Exception {
        _T = 4893;
        _CL = "D\\Pudele20__GetInboxRe";
        this.init(json);
    }

    static public GetInboxRe cast(JSONObject json) throws Exception {
        GetInboxRe ret = null;

        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4893) {
                ret = new GetInboxRe(json);
            }
            else {
                return null;
            }
        }

        return ret;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if(!noCheck) {
            if(json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // canReveal and isPaid are null when absent or JSON null. They are false only when present
        // and not readable as true.
        canReveal = json.isNull("canReveal") ? null : json.optBoolean("canReveal");
        isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");

        if(json.has("items") && !json.isNull("items")) {
            JSONArray ja = json.optJSONArray("items");
            JSONObject jo;

            // Each element goes through optJSONObject, which returns null for non-object entries,
            // and that value is passed to VoteItem unchanged.
            for (int i=0; i<ja.length(); i++) {
                jo = ja.optJSONObject(i);
                items.add(new VoteItem(jo));
            }
        }

        // These two optInt reads give 0 for absent or null keys, so pgs and revealId are never
        // null after init on non-null JSON.
        pgs = json.optInt("pgs");
        revealId = json.optInt("revealId");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();

        ret.put("_t", _T);
        ret.put("canReveal", canReveal);
        ret.put("isPaid", isPaid);
        JSONArray jaItems = new JSONArray();

        for (VoteItem item : items) {
            jaItems.put(item.toJSON());
        }

        // Written as [] when no items were parsed.
        ret.put("items", jaItems);
        ret.put("pgs", pgs);
        ret.put("revealId", revealId);

        return ret;
    }
}
