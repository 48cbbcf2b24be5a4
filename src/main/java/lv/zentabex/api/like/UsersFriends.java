/*
 * Requests the users who liked an item, parsed into UsersRe, with type code 3417. It extends Pg
 * rather than ApiMethod and adds only id and type itself.
 */
package lv.zentabex.api.like;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.like.struct.UsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class UsersFriends extends Pg<UsersRe> {

    public UsersFriends() {
        this._T = 3417;
        this._CL = "Like__UsersFriends";
    }


    public Long id;
    public Integer type;

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new UsersRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UsersRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Any paging keys come from Pg through super.toJSON; this method adds only the tag, id and
        // type.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        json.put("type", type);
        return json;
    }
}
