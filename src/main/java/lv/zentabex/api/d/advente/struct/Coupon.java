/*
 * Holds one coupon entry and converts it from and to JSON. Constructors set _T to 3618, and the
 * JSON ones hand the object to init. init checks "_t" unless noCheck is set, then reads each key
 * by a rule that depends on its kind: the two booleans and subType become null when absent, the
 * other integers default to 0, and strings are set only when present. cast accepts only objects
 * carrying "_t" equal to 3618. toJSON writes every field back under the same keys.
 */
package lv.zentabex.api.d.advente.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Coupon extends ApiStruct {
    public Boolean claimed;
    /**
     * Kept as the raw string from the JSON; no conversion to a date happens here.
     */
    public String claimed_at;
    public Integer claimType;
    public String description;
    public String href;
    public Integer id;
    @Nullable
    public Integer subType;
    public String title;
    public Integer type;
    public Boolean valid;
    /**
     * When true, init skips the "_t" comparison. It is not written by toJSON.
     */
    public boolean noCheck;

    public Coupon() {
        this.noCheck = false;
        this._T = 3618;
        this._CL = "D\\Advente__Coupon";
    }

    /**
     * noCheck is assigned before init because init reads it.
     */
    public Coupon(JSONObject json, boolean noCheck) throws Exception {
        this._T = 3618;
        this._CL = "D\\Advente__Coupon";
        this.noCheck = noCheck;
        init(json);
    }

    public Coupon(JSONObject json) throws Exception {
        this.noCheck = false;
        this._T = 3618;
        this._CL = "D\\Advente__Coupon";
        init(json);
    }

    /**
     * {"id":4} gives null here for lack of "_t", while new Coupon of the same object parses it
     * with id 4.
     */
    public static Coupon cast(JSONObject o) throws Exception {
        if (o == null || !o.has("_t")) {
            return null;
        }
        if (o.optInt("_t") != 3618) {
            return null;
        }
        return new Coupon(o);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // Parsing goes ahead when noCheck is set, when "_t" is absent or when it equals _T; a
        // mismatched "_t" reaches the throw below.
        if (this.noCheck || !json.has("_t") || json.optInt("_t") == this._T) {
            boolean hasValue;
            Boolean boolValue;
            Integer intValue;
            // Absent or JSON null gives null. A "true"/"false" string is coerced, and other
            // non-boolean values read as false.
            if (json.isNull("claimed")) {
                boolValue = null;
            } else {
                boolValue = Boolean.valueOf(json.optBoolean("claimed"));
            }
            this.claimed = boolValue;
            // Like the other strings here, claimed_at is assigned only when present and non-null,
            // so otherwise it keeps its earlier value.
            hasValue = json.has("claimed_at") && !json.isNull("claimed_at");
            if (hasValue) {
                this.claimed_at = json.optString("claimed_at", null);
            }
            // claimType has no null branch, and neither do id and type below: a missing key yields
            // 0, so 0 cannot be told apart from an absent value.
            this.claimType = Integer.valueOf(json.optInt("claimType"));
            hasValue = json.has("description") && !json.isNull("description");
            if (hasValue) {
                this.description = json.optString("description", null);
            }
            hasValue = json.has("href") && !json.isNull("href");
            if (hasValue) {
                this.href = json.optString("href", null);
            }
            this.id = Integer.valueOf(json.optInt("id"));
            // Unlike claimType and type, subType keeps null for an absent or JSON-null key, while
            // "subType":2 gives 2.
            if (json.isNull("subType")) {
                intValue = null;
            } else {
                intValue = Integer.valueOf(json.optInt("subType"));
            }
            this.subType = intValue;
            hasValue = json.has("title") && !json.isNull("title");
            if (hasValue) {
                this.title = json.optString("title", null);
            }
            this.type = Integer.valueOf(json.optInt("type"));
            if (json.isNull("valid")) {
                boolValue = null;
            } else {
                boolValue = Boolean.valueOf(json.optBoolean("valid"));
            }
            this.valid = boolValue;
            return;
        }
        // Thrown for a present "_t" that differs from _T while noCheck is false. The message shows
        // _T, not the JSON value.
        throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }

    /**
     * claimed, valid, subType and unset strings are null and so left out of the output. claimType,
     * id and type are always written, as 0 if they were missing on input.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("claimed", this.claimed);
        json.put("claimed_at", this.claimed_at);
        json.put("claimType", this.claimType);
        json.put("description", this.description);
        json.put("href", this.href);
        json.put("id", this.id);
        json.put("subType", this.subType);
        json.put("title", this.title);
        json.put("type", this.type);
        json.put("valid", this.valid);
        return json;
    }
}
