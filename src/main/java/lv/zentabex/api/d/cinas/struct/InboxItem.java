/*
 * Describes one inbox entry from a JSON record tagged 5206: an integer emojiId, an Image, a
 * nullable isMatch flag and a voting User. Nested objects are parsed only when their keys hold
 * non-null values, and toJSON leaves out any that are null.
 */
package lv.zentabex.api.d.cinas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxItem extends ApiStruct {
    public Integer emojiId;
    public Image image;
    public Boolean isMatch;
    public User voter;

    public boolean noCheck = false;

    public InboxItem() {
        this._T = 5206;
        this._CL = "D\\Cinas__InboxItem";
    }

    public InboxItem(JSONObject data, boolean noCheck) throws Exception {
        this._T = 5206;
        this._CL = "D\\Cinas__InboxItem";
        this.noCheck = noCheck;
        init(data);
    }
    
    public InboxItem(JSONObject data) throws Exception {
        this._T = 5206;
        this._CL = "D\\Cinas__InboxItem";
        init(data);
    }

    public static InboxItem cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5206) return null;
        return new InboxItem(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        // optInt makes a missing emojiId 0, not null.
        emojiId = data.optInt("emojiId");
        if (data.has("image") && !data.isNull("image")) {
            // Built with the Image constructor, whose own check makes a nested "_t" other than
            // 5214 throw out of this init.
            image = new Image(data.optJSONObject("image"));
        }
        isMatch = data.isNull("isMatch") ? null : data.optBoolean("isMatch");
        if (data.has("voter") && !data.isNull("voter")) {
            // Unlike image, voter is resolved through User.cast and stored exactly as that call
            // returns it.
            voter = User.cast(data.optJSONObject("voter"));
        }
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("emojiId", emojiId);
        if (image == null) {
            data.put("image", image);
        } else {
            data.put("image", image.toJSON());
        }
        data.put("isMatch", isMatch);
        // A null voter is passed to put, which drops the key, so the output omits it.
        if (voter == null) {
            data.put("voter", voter);
        } else {
            data.put("voter", voter.toJSON());
        }
        return data;
    }
}
