/*
 * Holds one voting entry of type code 2041: an integer design, an optional text and an optional
 * User. My builds these from its items array and serialises them through toJSON. The same "_t"
 * check as in the sibling types applies unless noCheck is set.
 */
package lv.zentabex.api.d.apligo.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

    public Integer design;
    public String text;
    public User user;

    public boolean noCheck = false;

    public VoteItem()
    {
        this._T = 2041;
        this._CL = "D\\Apligo__VoteItem";
    }

    public VoteItem(JSONObject object, boolean noCheck) throws Exception {
        this._T = 2041;
        this._CL = "D\\Apligo__VoteItem";
        this.noCheck = noCheck;
        this.init(object);
    }

    public VoteItem(JSONObject object) throws Exception {
        this._T = 2041;
        this._CL = "D\\Apligo__VoteItem";
        this.init(object);
    }
    
    public static VoteItem cast(JSONObject object) throws Exception {
        if (object == null || !object.has("_t")) return null;
        
        if (object.optInt("_t") == 2041) {
            return new VoteItem(object);
        }
        
        return null;
    }

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        
        if (!this.noCheck && object.has("_t") && object.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T+ "; Check your API SDK version!!!");
        }

        // design becomes 0 when missing, because optInt defaults to 0.
        this.design = object.optInt("design");

        // text stays null when the key is absent or holds JSON null.
        if (object.has("text") && !object.isNull("text")) {
            this.text = object.optString("text", null);
        }

        if (object.has("user") && !object.isNull("user")) {
            this.user = User.cast(object.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);

        object.put("design", this.design);

        // A null text removes the key, since put with null drops it.
        object.put("text", this.text);

        // Without a user the key is omitted; otherwise the user's own JSON is nested here.
        if (this.user == null) object.put("user", this.user);
        else object.put("user", this.user.toJSON());

        return object;
    }
}
