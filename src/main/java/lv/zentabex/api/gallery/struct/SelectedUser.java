/*
 * Maps between a JSON object tagged with type 83 and a struct holding a user, a canDel flag and
 * eight integer fields. cast returns null unless "_t" is 83, and the constructors parse the input
 * through init. Inside init, every integer field comes from optInt, the flag stays null when it is
 * missing, and the user is built through User.cast. toJSON writes the fields back under the same
 * keys and leaves out the null ones.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectedUser extends ApiStruct {

    /**
     * Assigned before init by the two-argument constructor; when true, a conflicting "_t" does not
     * throw.
     */
    public boolean noCheck = false;

    public Boolean canDel;
    public Integer h;
    public Integer hp;
    public User user;
    public Integer w;
    public Integer wp;
    public Integer x;
    public Integer xp;
    public Integer y;
    public Integer yp;

    public SelectedUser() {
        this._T = 83;
        this._CL = "Gallery__SelectedUser";
    }

    public SelectedUser(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 83;
        this._CL = "Gallery__SelectedUser";
        this.noCheck = noCheck;
        init(json);
    }

    public SelectedUser(JSONObject json) throws Exception {
        super();
        this._T = 83;
        this._CL = "Gallery__SelectedUser";
        init(json);
    }

    public static SelectedUser cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 83)
            return null;

        return new SelectedUser(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // Missing or JSON-null "canDel" stays null; any other value goes through optBoolean, which
        // is true only for true or "true".
        this.canDel = json.isNull("canDel") ? null : json.optBoolean("canDel");

        // h, hp, w, wp, x, xp, y and yp are all read with optInt, so each is 0 when its key is
        // missing or not numeric, and none is null after init.
        this.h = json.optInt("h");

        this.hp = json.optInt("hp");

        if (json.has("user") && !json.isNull("user")) {
            // user goes through User.cast rather than a constructor, and it is read only when the
            // key holds a non-null value.
            this.user = User.cast(json.optJSONObject("user"));
        }

        this.w = json.optInt("w");

        this.wp = json.optInt("wp");

        this.x = json.optInt("x");

        this.xp = json.optInt("xp");

        this.y = json.optInt("y");

        this.yp = json.optInt("yp");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // Fields that are still null, such as those on a struct built with the no-argument
        // constructor, are removed by put and do not appear in the output.
        json.put("canDel", this.canDel);

        json.put("h", this.h);

        json.put("hp", this.hp);

        if (this.user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }

        json.put("w", this.w);

        json.put("wp", this.wp);

        json.put("x", this.x);

        json.put("xp", this.xp);

        json.put("y", this.y);

        json.put("yp", this.yp);

        return json;
    }

}
