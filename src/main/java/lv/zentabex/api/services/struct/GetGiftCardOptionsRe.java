/*
 * Holds the list of gift card services on offer, plus an expiration number, parsed from JSON and
 * written back. init checks "_t" against 4820, reads "expiration" and turns each element of the
 * "items" array into a GiftCardService. toJSON serialises every element in list order.
 */
package lv.zentabex.api.services.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class GetGiftCardOptionsRe extends ApiStruct {
    /**
     * Expiration
     */
    public Integer expiration;
    /**
     * List of available services
     */
    public List<GiftCardService> items = new ArrayList<GiftCardService>();

    public GetGiftCardOptionsRe() {
        _T = 4820;
        _CL = "Services__GetGiftCardOptionsRe";
    }

    /**
     * Returns null for null input, a missing "_t" or any code but 4820; otherwise it builds a
     * checked instance.
     */
    public static GetGiftCardOptionsRe cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        GetGiftCardOptionsRe castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 4820:
                    castedStruct = new GetGiftCardOptionsRe(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    /**
     * With noCheck true the outer "_t" is not compared, but each nested GiftCardService is still
     * checked.
     */
    public GetGiftCardOptionsRe(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 4820;
        _CL = "Services__GetGiftCardOptionsRe";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public GetGiftCardOptionsRe(JSONObject jStruct) throws Exception {
        _T = 4820;
        _CL = "Services__GetGiftCardOptionsRe";
        init(jStruct);
    }

    public boolean noCheck = false;

    public void init(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return;
        }
        if (!noCheck) {
            if (jStruct.has("_t")) {
                int type = jStruct.optInt("_t");
                if (type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // A missing expiration becomes 0 rather than null.
        this.expiration = jStruct.optInt("expiration");
        // The list starts empty at construction and init appends to it. Calling init a second time
        // on the same object therefore adds the items again.
        if (jStruct.has("items") && !jStruct.isNull("items")) {
            JSONArray items = jStruct.optJSONArray("items");
            for (int iii = 0; iii < items.length(); iii++) {
                // An element that is not an object reaches the constructor as null, whose init
                // returns at once, so an empty GiftCardService is added in its place. An element
                // with a differing "_t" throws.
                this.items.add(new GiftCardService(items.optJSONObject(iii)));
            }
        }
    }

    /**
     * As JSONObject
     *
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jStruct = super.toJSON();
        jStruct.put("_t", _T);
        jStruct.put("expiration", expiration);
        // An empty list still produces an empty "items" array in the output.
        JSONArray items = new JSONArray();
        for (GiftCardService o : this.items) items.put(o.toJSON());
        jStruct.put("items", items);
        return jStruct;
    }
}
