/*
 * Event record with _t 3888 that carries a business-card Item. Its constructors first run
 * Base.init with the check off to fill type. They then set _T and _CL and run the overriding init,
 * which checks "_t" against 3888 using this class's own noCheck and then parses "item". toJSON
 * extends Base's output with the nested item.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.bcard.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessCard extends Base {
    public Item item;
    // shadows Base.noCheck so the base fields are parsed without the type check
    public boolean noCheck = false;

    public BusinessCard() {
        _T = 3888;
        _CL = "Say\\Events__BusinessCard";
    }

    public BusinessCard(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);

        _T = 3888;
        _CL = "Say\\Events__BusinessCard";

        this.noCheck = noCheck;
        init(data);
    }

    public BusinessCard(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);

        _T = 3888;
        _CL = "Say\\Events__BusinessCard";

        init(data);
    }

    /**
     * Answers a wrong or missing type with null instead of the exception the constructor would
     * throw.
     */
    public static BusinessCard cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t")) return null;
        if(data.optInt("_t") != 3888) return null;
        return new BusinessCard(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if(data.has("item") && !data.isNull("item")) { item = new Item(data.optJSONObject("item")); }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // Putting null removes "item" from the output.
        if(item == null) object.put("item", item);
        else             object.put("item", item.toJSON());
        return object;
    }
}
