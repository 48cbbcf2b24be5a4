package lv.zentabex.api.d.zemenite.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing Messages type Zemenite.Messages
 */
public class Messages extends ApiStruct {
    /**
     * Items
     */
    public List<Message> items = new ArrayList<>();

    /**
     * Skips the type code check in init
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public Messages() {
        // Keep equal to the literal 4639 in cast. init compares "_t" with _T, cast with the
        // literal.
        this._T = 4639;
        this._CL = "D\\Zemenite__Messages";
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Messages(JSONObject item, boolean noCheck) throws Exception {
        this._T = 4639;
        this._CL = "D\\Zemenite__Messages";
        this.noCheck = noCheck;
        this.init(item);
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Messages(JSONObject item) throws Exception {
        this._T = 4639;
        this._CL = "D\\Zemenite__Messages";
        this.init(item);
    }

    /**
     * Cast from ApiStruct
     *
     * @param item ApiStruct object
     * @return class if cast possible, otherwise null
     * @throws Exception if type parse fail
     */
    public static Messages cast(JSONObject item) throws Exception {
        Messages result = null;
        // Returns null for a null object or one without "_t". The constructors accept the latter.
        if ((item != null) && item.has("_t")) {
            int type = item.optInt("_t");
            if (type != 4639) {
                return null;
            }
            result = new Messages(item);
        }
        return result;
    }

    public void init(JSONObject item) throws Exception {
        if (item == null) {
            return;
        }
        if (!this.noCheck) {
            if (item.has("_t")) {
                int type = item.optInt("_t");
                if (type != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }
        // Appends to items. Each element goes through the Message constructor, so one with another
        // "_t" throws part way and leaves the earlier messages in the list. A non-object element
        // adds an empty Message.
        if (item.has("items") && !item.isNull("items")) {
            JSONArray arr = item.optJSONArray("items");
            for (int i = 0; i < arr.length(); i++) {
                items.add(new Message(arr.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // Always written, so an empty list gives [] rather than a missing key.
        JSONArray arr_items = new JSONArray();
        for (Message item_i : this.items) {
            arr_items.put(item_i.toJSON());
        }
        json.put("items", arr_items);


        return json;
    }
}
