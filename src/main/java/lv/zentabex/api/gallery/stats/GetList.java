/*
 * Extends Pg and adds only its own tag as "_t" to the superclass JSON. _re parses the reply into a
 * Users struct held in re, and setOnSuccessListener keeps a listener typed to Users.
 */
package lv.zentabex.api.gallery.stats;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.gallery.stats.struct.Users;

import org.json.JSONException;
import org.json.JSONObject;

public class GetList extends Pg<Users> {

    public GetList() {
        this._T = 1371;
        this._CL = "Gallery\\Stats__GetList";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Users(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Users> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
