/*
 * Converts between a JSONObject and this class's public fields. The constructors and cast all go
 * through init, which fills each field from its key, and toJSON writes the same keys back together
 * with "_t". The two-argument constructor sets noCheck before it calls init, which is how it skips
 * the "_t" mismatch check.
 */
package lv.zentabex.api.d.amorins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

    public @Nullable Image customImage;
    public Boolean popular;
    public Integer relat;
    public User user;
    public @Nullable Boolean voted;

    /**
     * When true, init accepts an object whose "_t" differs from _T instead of throwing.
     */
    public boolean noCheck = false;

    public Player() {
        super();
        _T = 3703;
        _CL = "D\\Amorins__Player";
    }

    public Player(JSONObject obj, boolean noCheckOption) throws Exception {
        this();
        noCheck = noCheckOption;
        init(obj);
    }

    public Player(JSONObject obj) throws Exception {
        this();
        init(obj);
    }

    /**
     * Returns null instead of throwing when obj is null, has no "_t", or has a different "_t". A
     * non-numeric "_t" reads as 0 and so also gives null.
     */
    public static Player cast(JSONObject obj) throws Exception {
        if (obj==null || !obj.has("_t")) return null;
        if (obj.optInt("_t")!=3703) return null;
        return new Player(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if (obj==null) return;
        // Throws only when "_t" is present and differs, so an object with no "_t" passes.
        if (!noCheck && (obj.has("_t")) && (obj.optInt("_t")!=_T)) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (obj.has("customImage") && !obj.isNull("customImage"))
            customImage = Image.cast(obj.optJSONObject("customImage"));

        // isNull is also true for a missing key, so an absent popular becomes null, while an
        // absent relat becomes 0 through optInt.
        if (obj.isNull("popular"))
            popular = null;
        else
            popular = obj.optBoolean("popular");

        relat = obj.optInt("relat");

        if (obj.has("user") && !obj.isNull("user"))
            user = User.cast(obj.optJSONObject("user"));

        if (obj.isNull("voted"))
            voted = null;
        else
            voted = obj.optBoolean("voted");

    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        if (customImage == null) json.put("customImage", customImage);
        else json.put("customImage", customImage.toJSON());
        json.put("popular", popular);
        json.put("relat", relat);
        if (user == null) json.put("user", user);
        else json.put("user", user.toJSON());
        json.put("voted", voted);
        return json;
    }
}
