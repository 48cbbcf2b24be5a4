/*
 * Describes one outbox entry from a JSON record tagged 5207 with an integer emojiId, an Image and
 * a User, the same layout as InboxItem minus isMatch, with the person stored under "user" instead
 * of "voter".
 */
package lv.zentabex.api.d.cinas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OutboxItem extends ApiStruct {
    public Integer emojiId;
    public Image image;
    public User user;

    public boolean noCheck = false;

    public OutboxItem() {
        this._T = 5207;
        this._CL = "D\\Cinas__OutboxItem";
    }

    /**
     * With noCheck true, a record tagged with another code, such as 5206, is accepted and read by
     * key name alone.
     */
    public OutboxItem(JSONObject data, boolean noCheck) throws Exception {
        this._T = 5207;
        this._CL = "D\\Cinas__OutboxItem";
        this.noCheck = noCheck;
        init(data);
    }
    
    public OutboxItem(JSONObject data) throws Exception {
        this._T = 5207;
        this._CL = "D\\Cinas__OutboxItem";
        init(data);
    }

    public static OutboxItem cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5207) return null;
        return new OutboxItem(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        // An absent emojiId reads as 0, while image and user stay null unless their keys hold
        // non-null values.
        emojiId = data.optInt("emojiId");
        if (data.has("image") && !data.isNull("image")) {
            image = new Image(data.optJSONObject("image"));
        }
        if (data.has("user") && !data.isNull("user")) {
            user = User.cast(data.optJSONObject("user"));
        }
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("emojiId", emojiId);
        // Null nested values go to put as null, which removes the key, so the output has image or
        // user only when they are set.
        if (image == null) {
            data.put("image", image);
        } else {
            data.put("image", image.toJSON());
        }
        if (user == null) {
            data.put("user", user);
        } else {
            data.put("user", user.toJSON());
        }
        return data;
    }
}
