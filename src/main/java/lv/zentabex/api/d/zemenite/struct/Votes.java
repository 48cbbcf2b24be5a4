/*
 * Maps a page of VoteItem entries plus the pgs and total counts between this object and JSON.
 * Parsing runs through init, which applies the same "_t" tag check that cast relies on unless
 * noCheck is set. toJSON writes the items, counts and tag back.
 */
package lv.zentabex.api.d.zemenite.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Votes extends ApiStruct
{

    /**
     * init appends to this list rather than replacing it, so calling init twice on one object
     * accumulates items.
     */
    public List<VoteItem> items = new ArrayList<>();
    public Integer pgs;
    public Integer total;

    public boolean noCheck = false;

    {
        this._T = 4610;
        this._CL = "D\\Zemenite__Votes";
    }

    public Votes()
    {

    }

    public Votes(JSONObject json, boolean noCheck) throws Exception
    {
        this.noCheck = noCheck;
        init(json);
    }

    public Votes(JSONObject json) throws Exception
    {
        init(json);
    }

    public static Votes cast(JSONObject json) throws Exception
    {
        Votes obj = null;
        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") != 4610) return null;
            obj = new Votes(json);
        }

        return obj;
    }

    public void init(JSONObject json) throws Exception
    {
        if (json == null) return;

        // A missing "_t" passes this check; only a present, different tag throws.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        if (json.has("items") && !json.isNull("items"))
        {
            JSONArray jsonItems = json.optJSONArray("items");
            for (int n=0; n<jsonItems.length(); n++) this.items.add(new VoteItem(jsonItems.optJSONObject(n)));
        }

        // Absent counts become 0 through optInt.
        this.pgs = json.optInt("pgs");
        this.total = json.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray jsonItems = new JSONArray();
        for (VoteItem item : this.items) jsonItems.put(item.toJSON());
        // items is always written, as an empty array when the list is empty.
        json.put("items", jsonItems);
        json.put("pgs", this.pgs);
        json.put("total", this.total);
        return json;
    }
}
