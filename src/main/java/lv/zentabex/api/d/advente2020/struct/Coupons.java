/*
 * Holds a list of Coupon objects and a total count. init reads the "coupons" array into the list
 * and total into its field. toJSON writes both back, turning each coupon back into JSON.
 */
package lv.zentabex.api.d.advente2020.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Coupons extends ApiStruct {

    /**
     * init appends to this list without clearing it, so running init twice on one object
     * duplicates the coupons.
     */
    public List<Coupon> coupons = new ArrayList<>();
    public Integer total;

    public Coupons(){
        _T = 5359;
        _CL = "D\\Advente2020__Coupons";
    }

    public boolean noCheck = false;

    public static Coupons cast(JSONObject json) throws Exception {

        if (json != null && json.has("_t")) {

            if (json.optInt("_t") == 5359) return new Coupons(json);
            else return null;
        }

        return null;

    }

    public Coupons(JSONObject json, boolean nc)throws Exception {

        _T = 5359;
        _CL = "D\\Advente2020__Coupons";
        noCheck = nc;
        init(json);

    }

    public Coupons(JSONObject json)throws Exception {

        _T = 5359;
        _CL = "D\\Advente2020__Coupons";
        init(json);

    }

    public void init(JSONObject json)throws Exception {

        if (json == null) return;

        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != this._T)
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if (json.has("coupons") && !json.isNull("coupons")) {

            JSONArray temp_coupons = json.optJSONArray("coupons");

            // An entry that is not an object gives a Coupon with all fields null, because Coupon's
            // init returns early on null.
            for (int i = 0; i < temp_coupons.length(); i++) coupons.add(new Coupon(temp_coupons.optJSONObject(i)));

        }

        // A missing total reads as 0 through optInt.
        this.total = json.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);

        JSONArray temp_coupons = new JSONArray();
        for (Coupon coupons_item : coupons) temp_coupons.put(coupons_item.toJSON());
        // The "coupons" key is always written, as an empty array when the list is empty.
        json.put("coupons", temp_coupons);
        json.put("total", total);

        return json;

    }
}
