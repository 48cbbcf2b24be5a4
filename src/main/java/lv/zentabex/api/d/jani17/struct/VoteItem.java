/*
 * Models one vote entry, tagged 3181 in JSON, with two ids, a response flag, a text and a User.
 * Inbox builds these directly from each "items" element, while cast returns null unless the object
 * carries tag 3181. init reads each field with org.json's lenient getters, and toJSON writes them
 * back with the user's own JSON nested inside.
 */
package lv.zentabex.api.d.jani17.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
    public Integer id;

    public Integer pid;

    public Boolean responded;

    public String text;

    public User user;

    public boolean noCheck;

    public VoteItem() {
        _T = 3181;
        _CL = "D\\Jani17__VoteItem";
    }

    public VoteItem(JSONObject data) throws Exception {
        _T = 3181;
        _CL = "D\\Jani17__VoteItem";
        init(data);
    }

    public VoteItem(JSONObject data, boolean noCheck) throws Exception {
        _T = 3181;
        _CL = "D\\Jani17__VoteItem";
        this.noCheck = noCheck;
        init(data);
    }

    public static VoteItem cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t") || data.optInt("_t") != 3181)
            return null;
        return new VoteItem(data);
    }

    public void init(JSONObject data) throws Exception {
        if(data == null)
            return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception ("Undefined type " + _T + "; Check your API SDK version!!!");

        // id and pid become 0 when missing, whereas responded stays null when absent or JSON null.
        id = data.optInt("id");
        pid = data.optInt("pid");
        responded = data.isNull("responded") ? null : data.optBoolean("responded");
        // text and user are set only when present and non-null, so earlier values survive a
        // repeated init.
        if(data.has("text") && !data.isNull("text"))
            text = data.optString("text", null);
        if(data.has("user") && !data.isNull("user")) {
            user = User.cast(data.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("id", id);
        data.put("pid", pid);
        data.put("responded", responded);
        data.put("text", text);
        // With no user the key is dropped from the output, since org.json's put removes a key when
        // given null.
        if(user == null)
            data.put("user", user);
        else
            data.put("user", user.toJSON());
        return data;
    }
}
