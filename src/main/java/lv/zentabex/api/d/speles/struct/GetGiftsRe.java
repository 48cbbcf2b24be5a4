/*
 * Holds a list of Gift objects, tagged with _T 4332. init checks "_t" unless noCheck is set, then
 * builds one Gift per element of the "gifts" array. cast returns null on a missing or different
 * tag. toJSON rebuilds the array from each Gift's own toJSON.
 */
package lv.zentabex.api.d.speles.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGiftsRe extends ApiStruct {

    public boolean noCheck = false;
    /**
     * Starts empty, and init only appends, so calling init twice on one object keeps the earlier
     * gifts and adds duplicates.
     */
    public List<Gift> gifts = new ArrayList<>();

    public GetGiftsRe() {
        _T = 4332;
        _CL = "D\\Speles__GetGiftsRe";
    }

    public GetGiftsRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 4332;
        _CL = "D\\Speles__GetGiftsRe";
        // Assigned before init so the "_t" check inside init sees it.
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetGiftsRe(JSONObject jsonObject) throws Exception {
        _T = 4332;
        _CL = "D\\Speles__GetGiftsRe";
        init(jsonObject);
    }

    public static GetGiftsRe cast(JSONObject jsonObject) throws Exception {
        if ((jsonObject == null) || (!jsonObject.has("_t")))
            return null;
        if (jsonObject.optInt("_t") != 4332)
            return null;
        return new GetGiftsRe(jsonObject);
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)
            return;
        if (!noCheck && jsonObject.has("_t") && (jsonObject.optInt("_t") != _T))
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or JSON null "gifts" leaves the list empty, not null.
        if (jsonObject.has("gifts") && (!jsonObject.isNull("gifts"))) {
            final JSONArray gifts = jsonObject.optJSONArray("gifts");
            // Each element goes through the Gift constructor with noCheck off, so a nested "_t"
            // other than 4331 throws even if this object skips its own check. An element that is
            // not an object reaches Gift as null and yields a Gift with all fields null.
            for (int i = 0; i < gifts.length(); i++)
                this.gifts.add(new Gift(gifts.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // The array is written even when the list is empty, giving "gifts":[] rather than leaving
        // the key out.
        final JSONArray gifts = new JSONArray();
        for (Gift v : this.gifts)
            gifts.put(v.toJSON());
        json.put("gifts", gifts);
        return json;
    }

}
