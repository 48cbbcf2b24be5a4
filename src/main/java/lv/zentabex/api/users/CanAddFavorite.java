/*
 * Builds the Users__CanAddFavorite query for one user id under type code 3373 and turns the answer
 * into a CanAddFavoriteRe.
 */
package lv.zentabex.api.users;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.CanAddFavoriteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CanAddFavorite extends ApiMethod<CanAddFavoriteRe> {
    public Integer uid;

    public CanAddFavorite() {
        this._T = 3373;
        this._CL = "Users__CanAddFavorite";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new CanAddFavoriteRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CanAddFavoriteRe> onSuccessListener) {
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
