/*
 * Builds the Users__BlockedSay request on Pg with no extra fields and type code 391. The reply
 * becomes a BlockedSayRe for the listener.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.users.struct.BlockedSayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockedSay extends Pg<BlockedSayRe> {
    public BlockedSay() {
        this._T = 391;
        this._CL = "Users__BlockedSay";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // Called with the reply JSON; the parsed object is stored in the inherited field re.
        this.re = new BlockedSayRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BlockedSayRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
