package lv.zentabex.api.d.patiesibavaimeli.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct, type 1705, returned by GetResults. It holds one page of VoteItem entries.
 */
public class Results extends ApiStruct {

    /**
     * Vote results.
     */
    public List<VoteItem> items = new ArrayList<VoteItem>();

    /**
     * Items belongs to paid version.
     */
    public Boolean paid; // Is null;

    /**
     * Total number of pages.
     */
    public Integer pgs; // Is null;

    /**
     * If true init structure but does not check _t parameter
     */
    public boolean noCheck = false;

    /**
     * Constructor with type set.
     */
    public Results() {
        _T = 1705;
        _CL = "D\\Patiesibavaimeli__Results";
    }

    /**
     * Constructor initialise object from JSONObject.
     */
    public Results(JSONObject jsonObject, boolean _noCheck) throws Exception {
        _T = 1705;
        _CL = "D\\Patiesibavaimeli__Results";
        // Set before init, which reads it. The nested VoteItems are always checked strictly.
        noCheck = _noCheck;
        init(jsonObject);
    }

    /**
     * Constructor initialise object from JSONObject with noCheck = false.
     */
    public Results(JSONObject jsonObject) throws Exception {
        _T = 1705;
        _CL = "D\\Patiesibavaimeli__Results";
        init(jsonObject);
    }

    /**
     * Static method to cast to Results
     *
     * @param jsonObject JSON object to cast.
     * @return (Results) or null.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public static Results cast(JSONObject jsonObject) throws Exception {
        // Returns null for a null object or one without "_t"; the constructors still accept the
        // latter.
        if (jsonObject != null && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") == 1705)
                return new Results(jsonObject);
            else // Incompatible type;
                return null;
        else // Not an object
            return null;
    }

    /**
     * Method to init Results from JSONObject.
     *
     * @param jsonObject JSON object to cast.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public void init(JSONObject jsonObject) throws Exception {

        if (jsonObject == null)
            return;

        if (!noCheck && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Entries are appended to items, so a second init call adds to the earlier list.
        if (jsonObject.has("items") && !jsonObject.isNull("items")) {
            JSONArray array = jsonObject.optJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                // A non-object array element yields a VoteItem with every field null. A VoteItem
                // _t mismatch throws and stops the loop.
                items.add(new VoteItem(array.optJSONObject(i)));
            }
        }
        paid = jsonObject.isNull("paid") ? null : jsonObject.optBoolean("paid");
        // optInt gives 0 when the value is missing, so a reply without a page count leaves pgs at
        // 0, not null.
        pgs = jsonObject.optInt("pgs");
    }

    /**
     * Method to generate JSONObject from Results.
     *
     * @return generated JSON object.
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // items is always written, as an empty array when there are no entries, while a null paid
        // or pgs is dropped.
        JSONArray array = new JSONArray();
        for (VoteItem value : items) {
            array.put(value.toJSON());
        }
        object.put("items", array);
        object.put("paid", paid);
        object.put("pgs", pgs);
        return object;
    }

}
