/*
 * Maps one player entry, made of a custom image, a user and the popular and voted flags, between a
 * JSONObject tagged 4928 and public fields. GetPopularAllRe fills its users list with instances
 * built here. toJSON nests the image and user through their own toJSON.
 */
package lv.zentabex.api.d.mur.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

// _t = 4928
public class Player extends ApiStruct {
    // optional, default: false
    public boolean noCheck = false;

    public Player() {
        _T = 4928;
        _CL = "D\\Mur__Player";
    }

    public Player(JSONObject src, boolean noCheck) throws Exception {
        _T = 4928;
        _CL = "D\\Mur__Player";
        this.noCheck = noCheck;
        init(src);
    }

    public Player(JSONObject src) throws Exception {
        _T = 4928;
        _CL = "D\\Mur__Player";
        init(src);
    }

    public static Player cast(JSONObject src) throws Exception {
        if(src==null || !src.has("_t")) return null;
        final int type = src.optInt("_t");
        if(type!=4928) return null;
        return new Player(src);
    }

    public void init(JSONObject src) throws Exception {
        if(src==null) return;
        if(!this.noCheck && src.has("_t")) {
            if(src.optInt("_t")!=this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // customImage and user are only assigned when the key holds a non-null value, and then
        // take whatever Image.cast and User.cast return. toJSON's null branch therefore covers
        // both an absent key and a null result from cast.
        if(src.has("customImage") && !src.isNull("customImage")) this.customImage = Image.cast(src.optJSONObject("customImage"));
        this.popular = src.isNull("popular") ? null : src.optBoolean("popular");
        if(src.has("user") && !src.isNull("user")) this.user = User.cast(src.optJSONObject("user"));
        // voted, like popular, is null rather than false when the key is absent or JSON null.
        this.voted = src.isNull("voted") ? null : src.optBoolean("voted");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", this._T);
        if(this.customImage==null) root.put("customImage", this.customImage); else root.put("customImage", this.customImage.toJSON());
        root.put("popular", this.popular);
        if(this.user==null) root.put("user", this.user); else root.put("user", this.user.toJSON());
        root.put("voted", this.voted);
        return root;
    }

    public Image customImage;
    public Boolean popular;
    public User user;
    public Boolean voted;
}
