/*
 * Maps one record of type 2912 between a JSONObject and public fields. cast or a constructor hands
 * the object to init, which checks the "_t" tag and then copies each key. toJSON writes the fields
 * back beside whatever the parent's toJSON puts out. Fields marked Nullable keep a JSON null or a
 * missing key as null, while the other Integer fields fall back to 0. The noCheck flag must be set
 * before init runs, and only the two-argument constructor does that.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends ApiStruct {

    /**
     * When true, init accepts any "_t" value instead of throwing.
     */
    public boolean noCheck = false;

    @Nullable
    public Boolean banned;
    @Nullable
    public Integer loses;
    @Nullable
    public Integer mega;
    public Integer nextRankScore;
    public Integer place;
    @Nullable
    public Integer radar;
    public Integer rank;
    public String rankName;
    public Integer score;
    public Integer size;
    public Integer thisRankScore;
    public Integer uid;
    public UserDefault user;
    @Nullable
    public Integer wins;

    public User() {
        super();
        _T = 2912;
        _CL = "D\\Kugukaujas__User";
    }

    /**
     * noCheck is assigned before init, so the type check inside init already sees it.
     */
    public User(JSONObject json, boolean noCheck) throws Exception {
        _T = 2912;
        _CL = "D\\Kugukaujas__User";
        this.noCheck = noCheck;
        init(json);
    }

    public User(JSONObject json) throws Exception {
        super();
        _T = 2912;
        _CL = "D\\Kugukaujas__User";
        init(json);
    }

    /**
     * Returns null rather than throwing when the tag is missing or differs. A non-numeric "_t"
     * reads as 0 and also yields null.
     */
    public static User cast(JSONObject json) throws Exception {
        if ((json == null) || !json.has("_t")) {
            return null;
        }
        if (json.optInt("_t") != 2912) {
            return null;
        }
        return new User(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck) {
            // A missing "_t" passes; only a present, different tag throws.
            if ((json.has("_t")) && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // isNull is true both for a missing key and for JSON null, so {"wins":null} and {} both
        // leave wins null, whereas a missing "place" below becomes 0.
        banned = json.isNull("banned") ? null :  json.optBoolean("banned");
        loses = json.isNull("loses") ? null :  json.optInt("loses");
        mega = json.isNull("mega") ? null :  json.optInt("mega");
        nextRankScore = json.optInt("nextRankScore");
        place = json.optInt("place");
        radar = json.isNull("radar") ? null :  json.optInt("radar");
        rank = json.optInt("rank");
        // Left untouched when absent or null, so a reused object keeps its earlier rankName.
        if (json.has("rankName") && !json.isNull("rankName")) rankName = json.optString("rankName", null);
        score = json.optInt("score");
        size = json.optInt("size");
        thisRankScore = json.optInt("thisRankScore");
        uid = json.optInt("uid");
        if (json.has("user") && !json.isNull("user")) this.user = new UserDefault(json.optJSONObject("user"));
        wins = json.isNull("wins") ? null :  json.optInt("wins");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json's put removes the key for a null value, so null fields are left out of the
        // output. A left-out "place" comes back as 0 when the JSON is read again.
        json.put("banned", banned);
        json.put("loses", loses);
        json.put("mega", mega);
        json.put("nextRankScore", nextRankScore);
        json.put("place", place);
        json.put("radar", radar);
        json.put("rank", rank);
        json.put("rankName", rankName);
        json.put("score", score);
        json.put("size", size);
        json.put("thisRankScore", thisRankScore);
        json.put("uid", uid);
        if (user == null) { json.put("user", user); } else { json.put("user", user.toJSON()); }
        json.put("wins", wins);
        return json;
    }
}
