/*
 * Maps a player profile with a bio, an optional custom image, a User and three flags onto a typed
 * object and back. It is the element type of GetPopularRe.users and VoteRe.player. init reads
 * optional fields only when they are present, and toJSON writes them back with "_t".
 */
package lv.zentabex.api.d.karsts.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

    public boolean noCheck = false;

    public String bio;
    @Nullable
    public Image customImage;
    public Boolean popular;
    public User user;
    public Boolean vip;
    @Nullable
    public Boolean voted;

    public Player() {
        _T = 4441;
        _CL = "D\\Karsts__Player";
    }

    public Player(JSONObject j, boolean noCheck) throws Exception {
        _T = 4441;
        _CL = "D\\Karsts__Player";
        this.noCheck = noCheck;
        init(j);
    }

    public Player(JSONObject j) throws Exception {
        _T = 4441;
        _CL = "D\\Karsts__Player";
        init(j);
    }

    public static Player cast(JSONObject j) throws Exception {
        // A matching "_t" is required here, whereas the constructors accept an object that has
        // none.
        return (j != null && j.has("_t")) ? (j.optInt("_t") == 4441 ? new Player(j) : null) : null;
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (j.has("bio") && !j.isNull("bio")) bio = j.optString("bio", null);
        if (j.has("customImage") && !j.isNull("customImage")) customImage = Image.cast(j.optJSONObject("customImage"));
        // These are three-way flags: null when the key is absent or JSON null, otherwise the
        // result of optBoolean, which yields false for anything it cannot read as a boolean.
        popular = !j.isNull("popular") ? j.optBoolean("popular") : null;
        if (j.has("user") && !j.isNull("user")) user = User.cast(j.optJSONObject("user"));
        vip = !j.isNull("vip") ? j.optBoolean("vip") : null;
        voted = !j.isNull("voted") ? j.optBoolean("voted") : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        j.put("bio", bio);
        if (customImage == null) j.put("customImage", customImage); else j.put("customImage", customImage.toJSON());
        j.put("popular", popular);
        if (user == null) j.put("user", user); else j.put("user", user.toJSON());
        j.put("vip", vip);
        // A null voted is omitted from the output rather than written as false.
        j.put("voted", voted);
        return j;
    }
}
