/*
 * Holds one entry of a Story under tag 4842: two integers, a date string, a name string and an
 * optional Item from the gallery struct package. init reads these values from a JSONObject and
 * toJSON writes them back under the same keys.
 */
package lv.zentabex.api.d.gads2019.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class StoryItem extends ApiStruct {

    public Integer count;
    public String date;
    @Nullable
    public Item gi;
    public Integer month;
    public String name;
    public boolean noCheck = false;

    public StoryItem()
    {
        super();
        this._T = 4842;
        this._CL = "D\\Gads2019__StoryItem";
    }

    public StoryItem(JSONObject obj, boolean noCheck) throws Exception
    {
        super();
        this._T = 4842;
        this._CL = "D\\Gads2019__StoryItem";
        this.noCheck = noCheck;
        init(obj);
    }

    public StoryItem(JSONObject obj) throws Exception
    {
        super();
        this._T = 4842;
        this._CL = "D\\Gads2019__StoryItem";
        init(obj);
    }

    public static StoryItem cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null || !jsonObject.has("_t")) {
            return null;
        }
        if (jsonObject.optInt("_t") != 4842) {
            return null;
        }
        return new StoryItem(jsonObject);
    }

    public void init(JSONObject obj) throws Exception
    {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // count and month read 0 when absent or non-numeric, so after init they are never null.
        // They stay null only after the no-argument constructor or init(null).
        count = obj.optInt("count");
        if (obj.has("date") && !obj.isNull("date"))
        {
            date = obj.optString("date", null);
        }
        // gi is built only when the key is present and not JSON null, which matches its @Nullable
        // mark.
        if (obj.has("gi") && !obj.isNull("gi"))
        {
            gi = new Item(obj.optJSONObject("gi"));
        }
        month = obj.optInt("month");
        if (obj.has("name") && !obj.isNull("name"))
        {
            name = obj.optString("name", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);
        obj.put("count", count);
        obj.put("date", date);
        // Putting a null gi removes the key, so the output omits it and a later init leaves gi
        // null again.
        if(gi == null)
            obj.put("gi", gi);
        else
            obj.put("gi", gi.toJSON());
        obj.put("month", month);
        obj.put("name", name);
        return obj;
    }
}
