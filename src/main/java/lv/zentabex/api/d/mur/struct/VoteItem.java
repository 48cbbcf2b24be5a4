/*
 * Maps one vote entry between a JSONObject tagged 4945 and its fields: fid, type and date, the
 * mutual, revealed and unseen flags, and a nested custom image and user. init reads each key on
 * its own with org.json defaults. toJSON writes the fields back after the base fields, nesting the
 * image and user through their own toJSON.
 */
package lv.zentabex.api.d.mur.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

// _t = 4945
public class VoteItem extends ApiStruct {
    // optional, default: false
    public boolean noCheck = false;

    public VoteItem() {
        _T = 4945;
        _CL = "D\\Mur__VoteItem";
    }

    public VoteItem(JSONObject src, boolean noCheck) throws Exception {
        _T = 4945;
        _CL = "D\\Mur__VoteItem";
        this.noCheck = noCheck;
        init(src);
    }

    public VoteItem(JSONObject src) throws Exception {
        _T = 4945;
        _CL = "D\\Mur__VoteItem";
        init(src);
    }

    public static VoteItem cast(JSONObject src) throws Exception {
        if(src==null || !src.has("_t")) return null;
        final int type = src.optInt("_t");
        if(type!=4945) return null;
        return new VoteItem(src);
    }

    public void init(JSONObject src) throws Exception {
        if(src==null) return;
        if(!this.noCheck && src.has("_t")) {
            if(src.optInt("_t")!=this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        if(src.has("customImage") && !src.isNull("customImage")) this.customImage = Image.cast(src.optJSONObject("customImage"));
        if(src.has("date") && !src.isNull("date")) this.date = src.optString("date", null);
        this.fid = src.optInt("fid");
        // hasConv is an Integer read with optInt, unlike the three-state Boolean flags beside it.
        // A missing key gives 0, and a value of 2 stays 2.
        this.hasConv = src.optInt("hasConv");
        this.mutual = src.isNull("mutual") ? null : src.optBoolean("mutual");
        this.revealed = src.isNull("revealed") ? null : src.optBoolean("revealed");
        this.type = src.optInt("type");
        // unseen, mutual and revealed are null when the key is absent or JSON null, so a missing
        // flag is not the same as false.
        this.unseen = src.isNull("unseen") ? null : src.optBoolean("unseen");
        if(src.has("user") && !src.isNull("user")) this.user = User.cast(src.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", this._T);
        // The image and user are serialized only when set. A null one is passed to put, which
        // removes the key, so an entry read from a source without "user" produces JSON with no
        // "user" key.
        if(this.customImage==null) root.put("customImage", this.customImage); else root.put("customImage", this.customImage.toJSON());
        root.put("date", this.date);
        root.put("fid", this.fid);
        root.put("hasConv", this.hasConv);
        root.put("mutual", this.mutual);
        root.put("revealed", this.revealed);
        root.put("type", this.type);
        root.put("unseen", this.unseen);
        if(this.user==null) root.put("user", this.user); else root.put("user", this.user.toJSON());
        return root;
    }

    public Image customImage;
    public String date;
    public Integer fid;
    public Integer hasConv;
    public Boolean mutual;
    public Boolean revealed;
    public Integer type;
    public Boolean unseen;
    public User user;
}
