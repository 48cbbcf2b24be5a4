/*
 * Decodes and encodes a result holding a list of users, a Status object and a url string. init
 * checks the tag, maps each "friends" element through User.cast, builds Status from its nested
 * object and copies url. toJSON serialises each part back, leaving out a null status or url.
 */
package lv.zentabex.api.d.pasts22.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveCardRe extends ApiStruct {

    /**
     * Filled by init in array order, and initialised here so an absent "friends" key still leaves
     * an empty list rather than null.
     */
    public List<User> friends = new ArrayList<User>();
    public Status status;
    public String url;
    public boolean noCheck = false;

    public SaveCardRe() {
        super();
        this._CL = "D\\Pasts22__SaveCardRe";
        this._T = 5896;
    }

    public SaveCardRe(JSONObject data) throws Exception {
        super();
        this._CL = "D\\Pasts22__SaveCardRe";
        this._T = 5896;
        init(data);
    }

    public SaveCardRe(JSONObject data, boolean noCheck) throws Exception {
        super();
        this._CL = "D\\Pasts22__SaveCardRe";
        this._T = 5896;
        this.noCheck = noCheck;
        init(data);
    }

    public static SaveCardRe cast(JSONObject data) throws Exception {
        if((data != null) && data.has("_t")) {
            if(data.optInt("_t") != 5896) {
                return null;
            } else {
                return new SaveCardRe(data);
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(data.has("friends") && !data.isNull("friends")) {
            JSONArray jsonArray = data.optJSONArray("friends");
            for (int i=0; i<jsonArray.length(); i++) {
                // User.cast receives null for an element that is not an object. Whatever it
                // returns is added, so later toJSON calls each element's toJSON.
                friends.add(User.cast(jsonArray.optJSONObject(i)));
            }
        }
        if(data.has("status") && !data.isNull("status")) {
            // Built directly with the Status constructor only when the key holds a non-null value,
            // so status stays null otherwise.
            this.status = new Status(data.optJSONObject("status"));
        }
        if(data.has("url") && !data.isNull("url")) {
            this.url = data.optString("url",null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t",this._T);
        JSONArray jsonArrayfriends = new JSONArray();
        for(ApiStruct o: this.friends) {
            jsonArrayfriends.put(o.toJSON());
        }
        result.put("friends",jsonArrayfriends);
        // A null status is passed as null to put, which removes the key instead of writing JSON
        // null.
        result.put("status",this.status == null ? null : this.status.toJSON());
        result.put("url",this.url);

        return result;
    }

}
