/*
 * Builds the Users__Followers request on Pg with type code 389 and no parameters of its own. The
 * reply becomes a FollowersRe for the success listener.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.users.struct.FollowersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Followers extends Pg<FollowersRe> {
    public Followers() {
        this._T = 389;
        this._CL = "Users__Followers";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new FollowersRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FollowersRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Only "_t" is added here; every other key comes from Pg's toJSON.
        json.put("_t", this._T);
        return json;
    }
}
