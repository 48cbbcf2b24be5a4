/*
 * Post that holds a list of zinas Items, one per element of the JSON "items" array, and writes
 * them back as an array. Constructors chain Base.init for "type", then switch _T to 4527 and run
 * the overriding init for the tag check and the list.
 */
package lv.zentabex.api.say.combined.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.zinas.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostFakeZinas extends Base{

    /**
     * Starts empty and is never replaced; init only appends to it.
     */
    public List<Item> items = new ArrayList<Item>();

    public boolean noCheck = false;


    public PostFakeZinas(JSONObject data) throws Exception {
        // Let the base class read its own fields without the type check
        super.noCheck = true;
        super.init(data);
        this._T = 4527;
        this._CL = "Say\\Combined__PostFakeZinas";
        this.init(data);
    }

    public PostFakeZinas(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        this._T = 4527;
        this._CL = "Say\\Combined__PostFakeZinas";
        this.noCheck = noCheck;
        this.init(data);
    }

    public PostFakeZinas() {
        super();
        this._T = 4527;
        this._CL = "Say\\Combined__PostFakeZinas";
    }

    public static PostFakeZinas cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 4527:
                return new PostFakeZinas(data);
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
        // Elements are appended, not assigned, so running init twice on one instance doubles the
        // list; e.g. a two-element array read twice leaves four Items. optJSONObject gives null
        // for an element that is not an object, and that null goes to the Item constructor.
        if (data.has("items") && !data.isNull("items")) {
            JSONArray dataArray = data.optJSONArray("items");
            for(int i = 0; i < dataArray.length(); i++)
                this.items.add(new Item(dataArray.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        JSONArray dataArray = new JSONArray();
        for (Item item : this.items)
            dataArray.put(item.toJSON());
        // "items" is always written, as an empty array when the list is empty.
        data.put("items", dataArray);
        return data;
    }
}
