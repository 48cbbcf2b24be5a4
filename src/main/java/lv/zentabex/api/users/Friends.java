/*
 * Builds the Users__Friends request on Pg with type code 28 and an optional uid, and turns the
 * reply into a FriendsRe. Favorites, FriendsClosest and FriendsOnline extend this class and
 * inherit its parsing.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.users.struct.FriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Friends extends Pg<FriendsRe> {

    @Nullable
    public Integer uid;

    public Friends() {
        // Subclasses overwrite these two values in their own constructors, which run after this
        // one.
        this._T = 28;
        this._CL = "Users__Friends";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new FriendsRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FriendsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("uid", this.uid);
        return json;
    }
}
