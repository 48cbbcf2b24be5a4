/*
 * Reuses Friends' request and parsing, switching the type code to 388 and adding an optional
 * friends flag to the JSON.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class Favorites extends Friends {

    @Nullable
    public Boolean friends;

    public Favorites() {
        // This runs after Friends() has set 28, so this value is the one sent.
        this._T = 388;
        this._CL = "Users__Favorites";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("friends", this.friends);
        return json;
    }
}
