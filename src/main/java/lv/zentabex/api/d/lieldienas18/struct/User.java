/*
 * Holds one parsed record with the fields listed below and converts it between JSON and Java in
 * both directions. A record is built by a constructor that calls init, or by cast, which first
 * checks the "_t" tag against 3772. toJSON writes the tag and fields on top of what super.toJSON
 * supplies. The noCheck flag is set before init runs and decides whether a mismatched tag aborts
 * parsing.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User {
 * 	egg => Egg
 * 	eggImage => Image
 * 	eggs => int
 * 	eggType => int
 * 	nextEggs => ?int
 * 	points => int
 * 	user => User
 * }
 */
public class User extends ApiStruct {
    @Nullable
    public Egg egg;
    @Nullable
    public Image eggImage;
    public Integer eggs;
    public Integer eggType;
    @Nullable
    public Integer nextEggs;
    public Integer points;
    /**
     * Fully qualified because this class's own simple name is also User.
     */
    public lv.zentabex.api.users.struct.User user; //Nullable

    public boolean noCheck = false;

    public User() {
        _T = 3772;
        _CL = "D\\Lieldienas18__User";
    }

    /**
     * noCheck is assigned before init so that the tag check inside init sees it.
     */
    public User(JSONObject json, boolean noCheck) throws Exception {
        _T = 3772;
        _CL = "D\\Lieldienas18__User";
        this.noCheck = noCheck;
        init(json);
    }

    public User(JSONObject json) throws Exception {
        _T = 3772;
        _CL = "D\\Lieldienas18__User";
        init(json);
    }

    /**
     * Returns null rather than throwing for null input, a missing "_t" or any other tag value, so
     * callers must handle null.
     */
    public static User cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        if (json.optInt("_t") != 3772) return null;
        return new User(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        // A missing "_t" passes; only a present, different tag throws, e.g. "_t":3801 fails
        // against 3772.
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Parsed only when the key holds a non-null value; otherwise egg keeps its previous value,
        // which is null on a fresh object.
        if (json.has("egg") && !json.isNull("egg"))
            egg = new Egg(json.optJSONObject("egg"));

        if (json.has("eggImage") && !json.isNull("eggImage"))
            eggImage = Image.cast(json.optJSONObject("eggImage"));

        // optInt yields 0 when the key is absent or not numeric, so 0 here cannot be told apart
        // from a missing value.
        eggs = json.optInt("eggs");

        eggType = json.optInt("eggType");

        // isNull is true both for a missing key and for JSON null, so nextEggs stays null in
        // either case and is the only count that can be null.
        nextEggs = json.isNull("nextEggs") ? null : json.optInt("nextEggs");

        points = json.optInt("points");

        if (json.has("user") && !json.isNull("user"))
            user = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("user"));

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Putting a null value removes the key, so absent objects are left out rather than written
        // as JSON null, and toJSON is only called on non-null ones.
        if (egg == null) json.put("egg", egg);
        else json.put("egg", egg.toJSON());

        if (eggImage == null) json.put("eggImage", eggImage);
        else json.put("eggImage", eggImage.toJSON());

        json.put("eggs", eggs);

        json.put("eggType", eggType);

        json.put("nextEggs", nextEggs);

        json.put("points", points);

        if (user == null) json.put("user", user);
        else json.put("user", user.toJSON());

        return json;
    }

}
