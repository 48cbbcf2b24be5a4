/*
 * Post that holds a single say Item, read from "item" and serialized back through Item.toJSON.
 * Data constructors let Base.init read "type" without the tag check, then set _T to 2800 and call
 * the overriding init, which checks "_t" against 2800 and reads "item".
 */
package lv.zentabex.api.say.combined.struct;

import lv.zentabex.api.say.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class PostSay extends Base{

    public Item item;

    /**
     * Separate from the inherited Base.noCheck: writes to this field never affect Base.init, and
     * the constructors force the inherited one to true.
     */
    public boolean noCheck = false;


    public PostSay(JSONObject data) throws Exception {
        // Let the base class read its own fields without the type check
        super.noCheck = true;
        super.init(data);
        this._T = 2800;
        this._CL = "Say\\Combined__PostSay";
        this.init(data);
    }

    public PostSay(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        this._T = 2800;
        this._CL = "Say\\Combined__PostSay";
        this.noCheck = noCheck;
        this.init(data);
    }

    public PostSay() {
        super();
        this._T = 2800;
        this._CL = "Say\\Combined__PostSay";
    }

    public static PostSay cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 2800:
                return new PostSay(data);
            default:
                break;
        }
        return null;
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data == null)
            return;
        if (!this.noCheck) {
            if (data.has("_t") && (data.optInt("_t") != this._T))
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // Checking has and isNull means a missing key and a JSON null both leave item as it was;
        // optJSONObject yields null when the value is not an object.
        if (data.has("item") && !data.isNull("item"))
            this.item = new Item(data.optJSONObject("item"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        if (this.item == null)
            data.put("item", this.item);
        else
            data.put("item", this.item.toJSON());
        return data;
    }
}
