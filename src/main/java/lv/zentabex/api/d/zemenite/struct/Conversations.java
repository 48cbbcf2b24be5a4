package lv.zentabex.api.d.zemenite.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing Conversations type Zemenite.Conversations
 */
public class Conversations extends ApiStruct {
    /**
     * Items
     */
    public List<Conversation> items = new ArrayList<>();

    /**
     * Page
     */
    public Integer pgs;

    /**
     * Total count
     */
    public Integer total;

    /**
     * Skips the type code check in init
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public Conversations() {
        // Keep equal to the literal 4634 in cast. init compares "_t" with _T, cast with the
        // literal.
        this._T = 4634;
        this._CL = "D\\Zemenite__Conversations";
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Conversations(JSONObject item, boolean noCheck) throws Exception {
        this._T = 4634;
        this._CL = "D\\Zemenite__Conversations";
        this.noCheck = noCheck;
        this.init(item);
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Conversations(JSONObject item) throws Exception {
        this._T = 4634;
        this._CL = "D\\Zemenite__Conversations";
        this.init(item);
    }

    /**
     * Cast from ApiStruct
     *
     * @param item ApiStruct object
     * @return class if cast possible, otherwise null
     * @throws Exception if type parse fail
     */
    public static Conversations cast(JSONObject item) throws Exception {
        Conversations result = null;
        if ((item != null) && item.has("_t")) {
            int type = item.optInt("_t");
            if (type != 4634) {
                return null;
            }
            result = new Conversations(item);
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
        // Appends to items, so a second init on the same object adds duplicates. Each element gets
        // the full type check. A non-object element gives a null JSONObject and adds an empty
        // Conversation whose fields all stay null.
        if (item.has("items") && !item.isNull("items")) {
            JSONArray arr = item.optJSONArray("items");
            for (int i = 0; i < arr.length(); i++) {
                items.add(new Conversation(arr.optJSONObject(i)));
            }
        }
        // A missing pgs or total becomes 0, so a null written by toJSON comes back as 0.
        this.pgs = item.optInt("pgs");
        this.total = item.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // items is always written, with an empty list as [].
        JSONArray arr_items = new JSONArray();
        for (Conversation item_i : this.items) {
            arr_items.put(item_i.toJSON());
        }
        json.put("items", arr_items);


        json.put("pgs", this.pgs);


        json.put("total", this.total);


        return json;
    }
}
