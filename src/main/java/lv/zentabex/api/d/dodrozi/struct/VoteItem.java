/*
 * Holds one vote entry tagged with type code 5390: a user, an optional custom image, a date
 * string, two integer fields and three tri-state flags. Votes builds one for each element of its
 * "items" array, so this class's type check also governs each list element.
 */
package lv.zentabex.api.d.dodrozi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
    public Image customImage;
    public String date;
    public Integer fid;
    public Integer hasConv;
    public Boolean mutual;
    public Boolean revealed;
    public Boolean unseen;
    public User user;

    public VoteItem() {

        _T = 5390;
        _CL = "D\\Dodrozi__VoteItem";
    }

    public VoteItem(JSONObject json) throws Exception {
        _T = 5390;
        _CL = "D\\Dodrozi__VoteItem";
        init(json);
    }

    /**
     * @param noCheck If true, checking of returning JSON object type will be omitted!
     */
    public VoteItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 5390;
        _CL = "D\\Dodrozi__VoteItem";
        this.noCheck = noCheck;
        init(json);
    }

    public boolean noCheck = false;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // Only a present, differing "_t" throws, so an untagged object is read as a VoteItem.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // customImage and user come from cast methods rather than constructors, unlike Votes,
        // which uses new VoteItem for its elements.
        if (json.has("customImage") && !json.isNull("customImage")) this.customImage = Image.cast(json.optJSONObject("customImage"));
        // date is kept as the raw string, and nothing here parses it.
        if (json.has("date") && !json.isNull("date")) this.date = json.optString("date", null);
        this.fid = json.optInt("fid");
        // hasConv is read as an integer, like fid, and becomes 0 when absent.
        this.hasConv = json.optInt("hasConv");
        // mutual, revealed and unseen stay null when absent or JSON null; only a present value
        // goes through optBoolean.
        this.mutual = json.isNull("mutual") ? null : json.optBoolean("mutual");
        this.revealed = json.isNull("revealed") ? null : json.optBoolean("revealed");
        this.unseen = json.isNull("unseen") ? null : json.optBoolean("unseen");
        if (json.has("user") && !json.isNull("user")) this.user = User.cast(json.optJSONObject("user"));
    }

    public static VoteItem cast(JSONObject json) throws Exception {
        VoteItem res = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5390) {
                return null;
            }
            res = new VoteItem(json);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null children are passed to put, which org.json treats as removing the key, so they are
        // omitted.
        if (this.customImage == null) {
            json.put("customImage", this.customImage);
        } else {
            json.put("customImage", this.customImage.toJSON());
        }
        json.put("date", this.date);
        json.put("fid", this.fid);
        json.put("hasConv", this.hasConv);
        json.put("mutual", this.mutual);
        json.put("revealed", this.revealed);
        json.put("unseen", this.unseen);
        if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }
        return json;
    }
}
