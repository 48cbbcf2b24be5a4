/*
 * Builds the Users__Blocked request on top of Pg. It adds type code 3743 and an optional uid to
 * Pg's JSON, and turns the reply into a BlockedRe.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.users.struct.BlockedRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Blocked extends Pg<BlockedRe> {

    /**
     * Nullable: when it is unset, the "uid" key is left out of the request entirely, because put
     * with null removes it.
     */
    @Nullable
    public Integer uid;

    public Blocked() {
        this._T = 3743;
        this._CL = "Users__Blocked";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new BlockedRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BlockedRe> onSuccessListener) {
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
