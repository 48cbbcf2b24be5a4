/*
 * Reads a live-gift list from JSON, tagged with type id 5772, into a list of LiveGift built from
 * the "items" array. Constructors create the empty list and then call init, which rejects a
 * differing "_t" unless noCheck is set. toJSON writes the list back as an array of each gift's own
 * JSON under "items", with "_t" so cast accepts it again.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLiveGiftsRe extends ApiStruct {

    public List<LiveGift> items;

    public boolean noCheck = false;

    public GetLiveGiftsRe() {
        items = new ArrayList<LiveGift>();
        _T = 5772;
        _CL = "Gifts__GetLiveGiftsRe";
    }

    public GetLiveGiftsRe(JSONObject struct, boolean noCheck) throws Exception {
        items = new ArrayList<LiveGift>();
        _T = 5772;
        _CL = "Gifts__GetLiveGiftsRe";
        // Must come before init, since init reads it when checking "_t".
        this.noCheck = noCheck;
        init(struct);
    }

    public GetLiveGiftsRe(JSONObject struct) throws Exception {
        items = new ArrayList<LiveGift>();
        _T = 5772;
        _CL = "Gifts__GetLiveGiftsRe";
        init(struct);
    }

    /**
     * <p>cast Struct</p>
     * @param struct JSONObject
     * @return GetLiveGiftsRe
     * @throws Exception
     */
    public static GetLiveGiftsRe cast(JSONObject struct) throws Exception {
        GetLiveGiftsRe re = null;
        if (struct != null && struct.has("_t")) {
            // Only "_t" equal to 5772 produces an instance; any other id, a missing "_t" or a null
            // object returns null.
            if (struct.optInt("_t")!=5772) return re;
            re = new GetLiveGiftsRe(struct);
        }
        return re;
    }

    /**
     * <p>initialize structure</p>
     * @param struct JSONObject
     * @throws Exception
     */
    public void init(JSONObject struct) throws Exception {
        if (struct == null) {
            return;
        }
        // If structure doesn't contain right type and check of type mode is normal
        if (!noCheck && struct.has("_t") && struct.optInt("_t", 0) != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); 
        }
        if (struct.has("items") && !struct.isNull("items")) {
            JSONArray jsons = struct.optJSONArray("items");
            for (int i = 0; i < jsons.length(); i++) {
                // Each element is converted to a LiveGift and appended, so repeated init calls
                // accumulate gifts.
                LiveGift tmp = new LiveGift(jsons.optJSONObject(i));
                this.items.add(tmp);
            }
        }
    }

    /**
     * <p>create JSONObject</p>
     * @return JSONObject
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject struct = super.toJSON();
        struct.put("_t", _T);
        JSONArray j= new JSONArray();
        // The array is always emitted, empty when the list is empty, because a new JSONArray is
        // put regardless.
        for (LiveGift tmp : this.items) {
            j.put(tmp.toJSON());
        }
        struct.put("items", j);
        return struct;
    }

}
