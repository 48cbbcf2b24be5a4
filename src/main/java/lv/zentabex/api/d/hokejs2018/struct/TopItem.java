/*
 * Holds one ranking entry tagged 3828, with a place, a score and a user; it is the element type of
 * Top's items list. init copies place and score and passes the user object to User.cast. toJSON
 * writes place and score, and writes the user through the user's own toJSON.
 */
package lv.zentabex.api.d.hokejs2018.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
    public Integer place;
    public Integer score;
    public User user;
    public boolean noCheck = false;

    public TopItem() {
        this._T = 3828;
        this._CL = "D\\Hokejs2018__TopItem";

    }

    public TopItem(JSONObject js, boolean noCheck) throws Exception {
        this._T = 3828;
        this._CL = "D\\Hokejs2018__TopItem";
        this.noCheck = noCheck;
        init(js);
    }

    public TopItem(JSONObject js) throws Exception {
        this._T = 3828;
        this._CL = "D\\Hokejs2018__TopItem";
        init(js);
    }

    public static TopItem cast(JSONObject js) throws Exception{
        if (js == null){
            return null;
        }
        if (!js.has("_t")){
            return null;
        }
        int _t = js.optInt("_t");
        switch (_t) {
            case 3828 : return new TopItem(js);
        }
        return null;
    }

    public void init(JSONObject js) throws Exception{
        if (js == null){
            return;
        }

        if (!this.noCheck && js.has("_t")){
            if (js.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // optInt makes a missing place or score 0 rather than null.
        this.place = js.optInt("place");
        this.score = js.optInt("score");
        if (js.has("user") && !js.isNull("user")) {
            // The user is set only when the key holds a non-null value, and its parsing is left to
            // User.cast. A missing key keeps user null.
            this.user = User.cast(js.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject js = super.toJSON();
        js.put("_t", this._T);

        js.put("place", this.place);

        js.put("score", this.score);

        // With a null user, put removes the key, so the output has no user entry at all.
        if (this.user == null) {
            js.put("user", this.user);
        } else {
            js.put("user", this.user.toJSON());
        }
        
        return js;
    }
}
