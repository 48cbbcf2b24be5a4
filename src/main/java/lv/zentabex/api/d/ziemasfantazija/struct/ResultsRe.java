package lv.zentabex.api.d.ziemasfantazija.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results structure
 * @var paid: flag
 * @var votes array<VoteItem>
 */
public class ResultsRe extends ApiStruct {
    public boolean noCheck = false;

    public Boolean paid;
    /**
     * optInt gives 0 when pgs is absent, so pgs is never null after init.
     */
    public Integer pgs;
    /**
     * init only appends here, so a second init on the same object adds to the earlier votes.
     */
    public List<VoteItem> votes = new ArrayList<>();

    public ResultsRe() {
        super._T = 1154;
        super._CL = "D\\Ziemasfantazija__ResultsRe";
    }

    /**
     * Object constructor with optional type check
     * @param obj json object
     * @param noCheck - disable type check
     * @throws Exception
     */
    public ResultsRe(JSONObject obj, boolean noCheck) throws Exception {
        // _T is set before init so the type check compares against 1154.
        super._T = 1154;
        super._CL = "D\\Ziemasfantazija__ResultsRe";
        this.noCheck = noCheck;
        init(obj);
    }

    public ResultsRe(JSONObject obj) throws Exception {
        super._T = 1154;
        super._CL = "D\\Ziemasfantazija__ResultsRe";
        init(obj);
    }

    /**
     * Cast object to current class or subclass
     * @param obj - json object
     * @return current class object or null if object type id not same
     * @throws Exception
     */
    public static ResultsRe cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }
        else if (!obj.has("_t")) {
            return null;
        }
        // Mismatched or missing "_t" returns null rather than throwing.
        if (obj.optInt("_t") != 1154) {
            return null;
        }
        return new ResultsRe(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!noCheck) {
            if (obj.has("_t") && obj.optInt("_t") != super._T) {
                throw new Exception("Undefined type "+ super._T+"; Check your API SDK version!!!");
            }
        }
        paid = obj.isNull("paid") ? null : obj.optBoolean("paid");
        pgs = obj.optInt("pgs");
        if (obj.has("votes") && !obj.isNull("votes")) {
            JSONArray arr = obj.optJSONArray("votes");
            // Each element is parsed with the type check on, so an element with another "_t"
            // throws. A non-object element makes optJSONObject return null, which leaves an empty
            // VoteItem in that slot.
            for (int i=0; i < arr.length(); i++)
                votes.add(new VoteItem(arr.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", super._T);
        data.put("paid", paid);
        data.put("pgs", pgs);

        // votes is always written, as [] when empty.
        JSONArray votesData = new JSONArray();
        for (VoteItem elem: votes)
            votesData.put(elem.toJSON());
        data.put("votes", votesData);
        return data;
    }

}
