/*
 * Holds one page of vote items plus balance and pgs, built from a reply JSONObject. Each
 * constructor creates an empty items list before init, because init appends parsed VoteItem
 * objects to it; toJSON rebuilds a JSON array from that list.
 */
package lv.zentabex.api.d.romantika19.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailBox extends ApiStruct {
    public Integer balance;
    public List<VoteItem> items;
    public Integer pgs;
    public boolean noCheck = false;


    /*
     * Constructors
     */
    public MailBox() {
        items = new ArrayList<VoteItem>();
        _T = 4579;
        _CL = "D\\Romantika19__MailBox";
    }

    public MailBox(JSONObject json, boolean noCheck) throws Exception {
        items = new ArrayList<VoteItem>();
        _T = 4579;
        _CL = "D\\Romantika19__MailBox";
        this.noCheck = noCheck;
        init(json);
    }

    public MailBox(JSONObject json) throws Exception {
        items = new ArrayList<VoteItem>();
        _T = 4579;
        _CL = "D\\Romantika19__MailBox";
        init(json);
    }



    // casting function
    public static MailBox cast(JSONObject json) throws Exception {
        MailBox res = null;
        if (json != null && json.has("_t")) {
            // Only a "_t" equal to 4579 produces a MailBox; a null object or one lacking "_t" also
            // returns null.
            if (json.optInt("_t") != 4579) {
                return null;
            }
            res = new MailBox(json);
        }
        return res;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // check type
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            // Thrown only when checking is on and "_t" is present and different; a missing "_t"
            // passes.
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // init fields
        balance = json.optInt("balance");
        if (json.has("items") && !json.isNull("items")) {
            JSONArray ar = json.optJSONArray("items");
            for (int i = 0; i < ar.length(); i++) {
                // Items are appended, not replaced, so calling init again on the same object adds
                // duplicates; an element that is not an object gives a VoteItem with all fields
                // unset, since init returns early on null.
                items.add(new VoteItem(ar.optJSONObject(i)));
            }
        }
        pgs = json.optInt("pgs");
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("balance", balance);
        JSONArray itemsArray = new JSONArray();
        for (VoteItem obj : items) {
            itemsArray.put(obj.toJSON());
        }
        json.put("items", itemsArray);
        json.put("pgs", pgs);
        return json;
    }
}
