/*
 * Holds a trend reply that contains only a list of Item objects. init skips the "_t" check when
 * noCheck is set and turns each element of "items" into an Item. toJSON writes the list back as an
 * array next to "_t".
 */
package lv.zentabex.api.sounds.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendRe extends ApiStruct
{

    public boolean noCheck = false;

    /**
     * init adds to this list without clearing it, so running init again on the same object appends
     * a second copy of the items.
     */
    public List<Item> items = new ArrayList<Item>();

    public TrendRe()
    {
        super();
        this._T = 3435;
        this._CL = "Sounds__TrendRe";
    }

    public TrendRe(JSONObject json,boolean noCheck) throws Exception
    {
        super();
        this._T = 3435;
        this._CL = "Sounds__TrendRe";

        this.noCheck = noCheck;
        init(json);
    }

    public TrendRe(JSONObject json) throws Exception
    {
        super();
        this._T = 3435;
        this._CL = "Sounds__TrendRe";

        init(json);
    }

    public static TrendRe cast(JSONObject json) throws Exception
    {
        TrendRe castTrendRe = null;
        // A null object, a missing "_t" or any code other than 3435 gives null, not an exception.
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type == 3435) {
                castTrendRe = new TrendRe(json);
            }
        }
        return castTrendRe;
    }

    public void init(JSONObject json) throws Exception
    {
        if(json == null) return;

        // Passing noCheck skips only this check. The Items built below are always checked against
        // their own code.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        }
        // A missing or null "items" key leaves the list empty and is not an error.
        if(json.has("items") && !json.isNull("items")){
            JSONArray items = json.optJSONArray("items");
            for(int i = 0;i<items.length();i++){
                // A non-object element yields null here, which becomes an Item with all fields
                // null.
                this.items.add(new Item(items.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray items = new JSONArray();
        for(Item i: this.items){
            items.put(i.toJSON());
        }
        json.put("items", items);

        return json;
    }

}
