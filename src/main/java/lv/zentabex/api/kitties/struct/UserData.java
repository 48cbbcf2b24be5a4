/*
 * Holds a user's kitty counters as a typed record read from, and written back to, a JSON object
 * tagged with type code 4029. cast and both JSON constructors go through init, which checks the
 * tag and copies each field; toJSON adds the fields on top of the superclass output.
 */
package lv.zentabex.api.kitties.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UserData extends ApiStruct {

    /**
     * When true, init skips the tag check, so data tagged for another type is read without an
     * exception.
     */
    public boolean noCheck = false;

    public Integer freeKitties;
    @Nullable
    public Integer freeKittyCooldown;
    @Nullable
    public Integer freeKittyTime;
    public Integer kittyCount;
    public Integer news;
    @Nullable
    public Integer nextKittyBirth;
    public Integer points;
    public Integer pregnantKitties;

    public UserData() {
        this._T = 4029;
        this._CL = "Kitties__UserData";
    }

    public static UserData cast(JSONObject data) throws Exception {
        // Returns null instead of throwing for null input, a missing "_t" or any other tag; a
        // non-numeric tag reads as 0 and is rejected too.
        if (data == null || !data.has("_t")) {
            return null;
        }

        if (data.optInt("_t") != 4029) {
            return null;
        }

        return new UserData(data);
    }

    public UserData(JSONObject data) throws Exception {
        this._T = 4029;
        this._CL = "Kitties__UserData";

        init(data);
    }

    public UserData(JSONObject data, boolean noCheck) throws Exception {
        this._T = 4029;
        this._CL = "Kitties__UserData";

        this.noCheck = noCheck;

        init(data);
    }

    public void init(@Nullable JSONObject data) throws Exception {
        if (data == null) {
            return;
        }
        // An untagged object passes, so only a present but differing tag throws.
        if (!noCheck && data.has("_t")) {
            int tc = data.optInt("_t");
            if (tc != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // optInt gives 0 for a missing key while isNull is true for a missing key or JSON null, so
        // {} yields freeKitties 0 but freeKittyCooldown null.
        this.freeKitties = data.optInt("freeKitties");
        this.freeKittyCooldown = data.isNull("freeKittyCooldown") ? null : data.optInt("freeKittyCooldown");
        this.freeKittyTime = data.isNull("freeKittyTime") ? null : data.optInt("freeKittyTime");
        this.kittyCount = data.optInt("kittyCount");
        this.news = data.optInt("news");
        this.nextKittyBirth = data.isNull("nextKittyBirth") ? null : data.optInt("nextKittyBirth");
        this.points = data.optInt("points");
        this.pregnantKitties = data.optInt("pregnantKitties");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("freeKitties", freeKitties);
        // org.json drops a key put with null, so null fields, including any left unset after the
        // no-arg constructor, are omitted.
        json.put("freeKittyCooldown", freeKittyCooldown);
        json.put("freeKittyTime", freeKittyTime);
        json.put("kittyCount", kittyCount);
        json.put("news", news);
        json.put("nextKittyBirth", nextKittyBirth);
        json.put("points", points);
        json.put("pregnantKitties", pregnantKitties);
        return json;
    }
}
