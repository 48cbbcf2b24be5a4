/*
 * Holds a list of Coupon entries and a total count parsed from a reply. init checks "_t" against
 * _T (3619) as the other structures do, then builds a Coupon from each element of the "coupons"
 * array. toJSON reverses this, nesting each coupon's own toJSON output. cast only accepts objects
 * whose "_t" is present and equals 3619.
 */
package lv.zentabex.api.d.advente.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Coupons extends ApiStruct {
    /**
     * Starts empty and only grows in init, so a reply without "coupons" leaves an empty list.
     */
    public List<Coupon> coupons = new ArrayList<>();
    public Integer total;
    public boolean noCheck = false;

    public Coupons() {
        this._T = 3619;
        this._CL = "D\\Advente__Coupons";
    }

    public Coupons(JSONObject json, boolean noCheck) throws Exception {
        this._T = 3619;
        this._CL = "D\\Advente__Coupons";
        this.noCheck = noCheck;
        init(json);
    }

    public Coupons(JSONObject json) throws Exception {
        this._T = 3619;
        this._CL = "D\\Advente__Coupons";
        init(json);
    }

    public static Coupons cast(JSONObject o) throws Exception {
        if (o == null || !o.has("_t")) {
            return null;
        }
        if (o.optInt("_t") != 3619) {
            return null;
        }
        return new Coupons(o);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (this.noCheck || !json.has("_t") || json.optInt("_t") == this._T) {
            // A missing or JSON-null "coupons" key skips the loop.
            if (json.has("coupons") && !json.isNull("coupons")) {
                JSONArray coupons = json.optJSONArray("coupons");
                for (int i = 0; i < coupons.length(); i++) {
                    // Each element uses the one-argument Coupon constructor, so an element with a
                    // "_t" other than 3618 throws whatever this object's noCheck is. Items are
                    // appended, so a repeated init duplicates them.
                    this.coupons.add(new Coupon(coupons.optJSONObject(i)));
                }
            }
            // total is read independently of the list size: a missing "total" gives 0 even when
            // coupons were parsed.
            this.total = Integer.valueOf(json.optInt("total"));
            return;
        }
        throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // An empty list is written as an empty array, not left out.
        JSONArray coupons = new JSONArray();
        for (Coupon item : this.coupons) {
            coupons.put(item.toJSON());
        }
        json.put("coupons", coupons);
        json.put("total", this.total);
        return json;
    }
}
