/*
 * Holds one page of results returned by GetResults: a list of VoteItem entries and an integer pgs.
 * init fills them from JSON after an optional type-code check and toJSON writes them back; cast
 * returns null unless the object is tagged 507.
 */
package lv.zentabex.api.d.limuzins2015.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetResultsRe extends ApiStruct {
    {
        _T = 507;
        _CL = "D\\Limuzins2015__GetResultsRe";
    }

    public boolean noCheck = false;

    public GetResultsRe() {
    }

    public GetResultsRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public GetResultsRe(JSONObject data) throws Exception {
        init(data);
    }

    public static GetResultsRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 507) return null;
        return new GetResultsRe(data);
    }

    public List<VoteItem> items = new ArrayList<VoteItem>();
    public Integer pgs;

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (data.has("items") && !data.isNull("items")) {
            JSONArray objects = data.optJSONArray("items");

            // Items are appended in array order through the single-argument VoteItem constructor,
            // so this object's noCheck is not passed on to them.
            for (int i = 0; i < objects.length(); i++)
                this.items.add(new VoteItem(objects.optJSONObject(i)));

        }
        // A missing or non-numeric pgs becomes 0, never null.
        this.pgs = data.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        JSONArray arrayOfitems = new JSONArray();

        for (VoteItem value : this.items)
            arrayOfitems.put(value.toJSON());

        // An empty list still produces an empty items array, so the key is always present in the
        // output.
        data.put("items", arrayOfitems);
        data.put("pgs", this.pgs);

        return data;
    }
}
