/*
 * Maps a page of Link records between JSON and fields: fullPg, two Integer fields pg and pgs, and
 * an items list. init validates "_t", then builds one Link per array element through Link's
 * one-argument constructor, so each element gets its own type check. toJSON serializes every Link
 * through its toJSON into a fresh array.
 */
package lv.zentabex.api.say.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Links extends ApiStruct
{

    public Boolean fullPg;
    public List<Link> items = new ArrayList<>();
    public Integer pg;
    public Integer pgs;
    public boolean noCheck = false;

    public Links()
    {
        this._T = 960;
        this._CL = "Say__Links";
    }

    public Links(JSONObject data, boolean noCheck) throws Exception
    {
        this._T = 960;
        this._CL = "Say__Links";
        this.noCheck = noCheck;
        init(data);
    }

    public Links(JSONObject data) throws Exception
    {
        this._T = 960;
        this._CL = "Say__Links";
        init(data);
    }

    public static Links cast(JSONObject data) throws Exception
    {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 960) {
                return null;
            }
            return new Links(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null)
            return;
        if (noCheck == false && data.has("_t") && data.optInt("_t") != this._T)
        {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // fullPg is null when the key is missing or JSON null; otherwise optBoolean reads it.
        this.fullPg = (data.isNull("fullPg") ? null : data.optBoolean("fullPg"));
        if (data.has("items") && !data.isNull("items")) {
            JSONArray itemsArray = data.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // Each element is checked by Link.init, and this object's noCheck is not handed
                // down. An element whose "_t" differs from 299 therefore throws, with earlier
                // items already added. A non-object element arrives as null and becomes a Link
                // with default fields.
                this.items.add(new Link(itemsArray.optJSONObject(i)));
            }
        }
        // pg and pgs fall back to 0 when absent or null.
        this.pg = data.optInt("pg");
        this.pgs = data.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("fullPg", this.fullPg);
        JSONArray items = new JSONArray();
        for (Link Element: this.items) {
            items.put(Element.toJSON());
        }
        json.put("items", items);
        json.put("pg", this.pg);
        json.put("pgs", this.pgs);
        return json;
    }
}
