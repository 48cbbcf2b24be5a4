/*
 * Holds one coupon: claim state and time, a numeric id, type, subtype and claim type, display
 * texts and link, and a validity flag. init copies each key from JSON after an optional type
 * check, and toJSON writes the same keys back. Coupons builds one of these for each array entry.
 */
package lv.zentabex.api.d.advente2020.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Coupon extends ApiStruct {

    public Boolean claimed;
    public String claimed_at;
    public Integer claimType;
    public String description;
    public String href;
    public Integer id;
    public String image;
    public String linkText;
    public Integer subType;
    public String title;
    public Integer type;
    public Boolean valid;

    public Coupon(){
        _T = 5358;
        _CL = "D\\Advente2020__Coupon";
    }

    /**
     * When true, init skips the "_t" comparison. The two-argument constructor sets it before
     * calling init.
     */
    public boolean noCheck = false;

    /**
     * Returns null unless JSON is given and has a "_t" that matches this type's code.
     */
    public static Coupon cast(JSONObject json) throws Exception {

        if (json != null && json.has("_t")) {

            if (json.optInt("_t") == 5358) return new Coupon(json);
            else return null;
        }

        return null;

    }

    public Coupon(JSONObject json, boolean nc)throws Exception {

        _T = 5358;
        _CL = "D\\Advente2020__Coupon";
        noCheck = nc;
        init(json);

    }

    public Coupon(JSONObject json)throws Exception {

        _T = 5358;
        _CL = "D\\Advente2020__Coupon";
        init(json);

    }

    public void init(JSONObject json)throws Exception {

        if (json == null) return;

        // With no "_t" there is no check, and a different "_t" throws.
        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != this._T)
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // A missing or JSON null key keeps claimed null. Otherwise optBoolean reads it, giving
        // false if it is not a boolean.
        this.claimed = json.isNull("claimed") ? null : json.optBoolean("claimed");

        if (json.has("claimed_at") && !json.isNull("claimed_at")) this.claimed_at = json.optString("claimed_at", null);

        // The integer fields claimType, id, subType and type become 0 when missing or null, so a
        // real 0 cannot be told apart from an absent value.
        this.claimType = json.optInt("claimType");

        if (json.has("description") && !json.isNull("description")) this.description = json.optString("description", null);

        if (json.has("href") && !json.isNull("href")) this.href = json.optString("href", null);

        this.id = json.optInt("id");

        if (json.has("image") && !json.isNull("image")) this.image = json.optString("image", null);

        if (json.has("linkText") && !json.isNull("linkText")) this.linkText = json.optString("linkText", null);

        this.subType = json.optInt("subType");

        if (json.has("title") && !json.isNull("title")) this.title = json.optString("title", null);

        this.type = json.optInt("type");

        this.valid = json.isNull("valid") ? null : json.optBoolean("valid");

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // put leaves out a null Boolean or String rather than writing it as JSON null.
        json.put("claimed", claimed);
        json.put("claimed_at", claimed_at);
        json.put("claimType", claimType);
        json.put("description", description);
        json.put("href", href);
        json.put("id", id);
        json.put("image", image);
        json.put("linkText", linkText);
        json.put("subType", subType);
        json.put("title", title);
        json.put("type", type);
        json.put("valid", valid);

        return json;

    }
}
