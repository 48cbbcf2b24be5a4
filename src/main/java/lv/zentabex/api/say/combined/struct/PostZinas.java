/*
 * Post holding one zinas Item under "item", the single-object counterpart of PostFakeZinas, which
 * keeps a list of the same Item type. Data constructors read "type" through Base.init unchecked,
 * switch _T to 4523, then run the overriding init for the tag check and the item.
 */
package lv.zentabex.api.say.combined.struct;

import lv.zentabex.api.zinas.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class PostZinas extends Base{

    public Item item;

    public boolean noCheck = false;


    public PostZinas(JSONObject data) throws Exception {
        // Let the base class read its own fields without the type check
        super.noCheck = true;
        super.init(data);
        this._T = 4523;
        this._CL = "Say\\Combined__PostZinas";
        this.init(data);
    }

    public PostZinas(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        // Set after super.init and before this.init: toJSON and the tag check both read _T, so an
        // instance built here reports 4523.
        this._T = 4523;
        this._CL = "Say\\Combined__PostZinas";
        this.noCheck = noCheck;
        this.init(data);
    }

    public PostZinas() {
        super();
        this._T = 4523;
        this._CL = "Say\\Combined__PostZinas";
    }

    public static PostZinas cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 4523:
                return new PostZinas(data);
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
        if (data.has("item") && !data.isNull("item"))
            this.item = new Item(data.optJSONObject("item"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        // When item is null, org.json removes "item" rather than storing a JSON null, so reading
        // such output back leaves item null.
        if (this.item == null)
            data.put("item", this.item);
        else
            data.put("item", this.item.toJSON());
        return data;
    }
}
