/*
 * Wraps a list of User objects from JSON with type code 4889, rebuilding each element through the
 * User JSON constructor and serialising the list back in toJSON. The list starts empty and init
 * only appends to it, so the list's contents depend on how many times init ran.
 */
package lv.zentabex.api.d.pudele20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Game extends ApiStruct {

    /**
     * Starts as an empty list so toJSON can iterate without a null check. init appends to this
     * list rather than replacing it, so a second init adds the entries again.
     */
    public List<User> users = new ArrayList<>();

    public boolean noCheck = false;

    public Game() {
        _T = 4889;
        _CL = "D\\Pudele20__Game";
    }

    public Game(JSONObject json, boolean noCheck) throws Exception {
        _T = 4889;
        _CL = "D\\Pudele20__Game";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Game(JSONObject json) throws Exception {
        _T = 4889;
        _CL = "D\\Pudele20__Game";
        this.init(json);
    }

    static public Game cast(JSONObject json) throws Exception {
        Game ret = null;

        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4889) {
                ret = new Game(json);
            }
            else {
                return null;
            }
        }

        return ret;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if(!noCheck) {
            if(json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(json.has("users") && !json.isNull("users")) {
            JSONArray ja = json.optJSONArray("users");
            JSONObject jo;

            // Elements are taken in array order. optJSONObject returns null for an element that is
            // not an object, and that null is passed on to the User constructor.
            for (int i=0; i<ja.length(); i++) {
                jo = ja.optJSONObject(i);
                users.add(new User(jo));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();

        ret.put("_t", _T);
        JSONArray jaUsers = new JSONArray();

        for (User item : users) {
            jaUsers.put(item.toJSON());
        }

        // "users" is always written, as [] when the list is empty.
        ret.put("users", jaUsers);

        return ret;
    }
}
