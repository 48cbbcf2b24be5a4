/*
 * Holds the reply to adding a poem as an error text, the resulting Item and an ok flag, and
 * converts it to and from a JSONObject. Every constructor sets the type code _T and label _CL
 * before init runs, because init compares the incoming "_t" with _T. cast screens by the same code
 * and returns null on a mismatch. toJSON nests the Item through its own toJSON.
 */
package lv.zentabex.api.d.dzejanosirds2017.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Poem add response
 */
public class AddItemRe extends ApiStruct {

    public String error;
    public Item item;
    /**
     * Null when "ok" is absent or JSON null, since init tests isNull first; a value that is not a
     * boolean reads as false.
     */
    public Boolean ok; 
    public boolean noCheck = false;

    public AddItemRe() {
        super();
        _T = 3558;
        _CL = "D\\Dzejanosirds2017__AddItemRe";
    }

    public AddItemRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3558;
        _CL = "D\\Dzejanosirds2017__AddItemRe";
        // Must be set before init, which reads it; the one-argument constructor keeps the default
        // false and so runs the type check.
        this.noCheck = noCheck;
        init(json);
    }

    public AddItemRe(JSONObject json) throws Exception {
        super();
        _T = 3558;
        _CL = "D\\Dzejanosirds2017__AddItemRe";
        init(json);
    }

    public static AddItemRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 3558) {
            return null;
        } else {
            return new AddItemRe(json);
        }
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck &&  json.has("_t") && !(json.optInt("_t") == _T)) {
            throw new Exception("Undefined type " +_T +"; Check your API SDK version!!!");
        }

        // error
        if(json.has("error")) {
            if (!json.isNull("error")) {
                error = json.optString("error", null);
            }
        }
        // item
        if(json.has("item")) {
            if (!json.isNull("item")) {
                item = new Item(json.optJSONObject("item"));
            }
        }
        // ok
        ok = json.isNull("ok") ? null : json.optBoolean("ok");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("error", error);
        // A null item is put as null, which removes the key, so the output then has no "item"
        // entry.
        if(item!=null) json.put("item", item.toJSON());
        else json.put("item", item);

        json.put("ok", ok);
        return json;
    }
}
