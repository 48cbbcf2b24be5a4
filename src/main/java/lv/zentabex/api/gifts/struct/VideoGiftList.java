/*
 * Holds a list of VideoGift entries read from, and written back to, a JSON object tagged 5603
 * under "_t". The JSON constructors set _T and _CL, store noCheck, then call init. init rejects a
 * different tag unless noCheck is true, and appends one VideoGift per "items" element. toJSON
 * rebuilds the tag and the array from the current list.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoGiftList extends ApiStruct {

    /**
     * init reads this flag, so the two-argument constructor must assign it before calling init, or
     * the tag check would still run.
     */
    public boolean noCheck = false;

    /** Constructor of class; Specified variables and API methods */
    public VideoGiftList() {
        _T = 5603;
        _CL = "Gifts__VideoGiftList";
    }
    public VideoGiftList(JSONObject obj, boolean noCheck) throws Exception {
        _T = 5603;
        _CL = "Gifts__VideoGiftList";
        this.noCheck = noCheck;
        init(obj);
    }
    public VideoGiftList(JSONObject obj) throws Exception {
        _T = 5603;
        _CL = "Gifts__VideoGiftList";
        init(obj);
    }

    /**
     * Unlike the constructors, this returns null when "_t" is missing as well as when it differs,
     * so {"items":[]} gives null here but parses through new VideoGiftList(obj).
     */
    public static VideoGiftList cast(JSONObject obj) throws Exception {
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") != 5603) return null;
            return new VideoGiftList(obj);
        }
        return null;
    }

    /**
     * init appends and never clears the list, so calling init twice on one object repeats every
     * entry.
     */
    public List<VideoGift> items = new ArrayList<VideoGift>();

    /** Initiate class from JSONObject */
    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if(obj.has("items") && !obj.isNull("items")) {
            JSONArray temp = obj.optJSONArray("items");
            for(int i = 0;i < temp.length();i++) {
                items.add(new VideoGift( temp.optJSONObject(i) ));
            }
        }
    }

    /** Convert class to JSONObject ready for API call */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        JSONArray temp = new JSONArray();
        for(VideoGift a : items) {
            temp.put(a.toJSON());
        }
        obj.put("items",temp);
        return obj;
    }
}
