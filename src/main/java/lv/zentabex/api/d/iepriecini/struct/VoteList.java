package lv.zentabex.api.d.iepriecini.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API struct VoteList
 */
public class VoteList extends ApiStruct {
    /**
     * Page's content
     */
    public List<VoteItem> items = new ArrayList<>();

    /**
     * Has the full version been paid for?
     */
    public Boolean paid;

    /**
     * Number of pages
     */
    public Integer pgs;

    /**
     * Whether JSON validation check is disabled
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public VoteList() {
        super();

        this._T = 5120;
        this._CL = "D\\Iepriecini__VoteList";
    }

    /**
     * Constructor
     *
     * @param obj     JSONObject
     * @param noCheck When set to <b>true</b> JSON validation will be turned off. This parameter is used internally - for
     *                API value sending, so don't change it if you are using it as a response value.
     */
    public VoteList(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 5120;
        this._CL = "D\\Iepriecini__VoteList";
        this.noCheck = noCheck;

        this.init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject
     */
    public VoteList(JSONObject obj) throws Exception {
        super();

        this._T = 5120;
        this._CL = "D\\Iepriecini__VoteList";
        this.noCheck = false;

        this.init(obj);
    }

    /**
     * Returns null for a null object, a missing "_t" or a "_t" other than 5120. The result is
     * built with the type check on.
     */
    public static VoteList cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 5120) {
                return new VoteList(obj);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        if (!this.noCheck && obj.has("_t") && obj.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // Items are appended to the existing list, so calling init again on the same instance adds
        // to it rather than replacing it.
        if (obj.has("items") && !obj.isNull("items")) {
            JSONArray jsonItems = obj.optJSONArray("items");
            // Each element goes through the checking constructor, so one item with a "_t" other
            // than 5119 throws and stops the whole parse. A non-object element yields a VoteItem
            // with every field null.
            for (int i = 0; i < jsonItems.length(); i++) {
                this.items.add(new VoteItem(jsonItems.optJSONObject(i)));
            }
        }
        this.paid = obj.isNull("paid") ? null : obj.optBoolean("paid");
        // pgs becomes 0 when absent or non-numeric.
        this.pgs = obj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // items is always written, as an empty array when there are none, unlike the nullable
        // fields.
        JSONArray jsonItems = new JSONArray();
        for (VoteItem item : this.items) {
            jsonItems.put(item.toJSON());
        }
        obj.put("items", jsonItems);
        obj.put("paid", this.paid);
        obj.put("pgs", this.pgs);

        return obj;
    }
}
