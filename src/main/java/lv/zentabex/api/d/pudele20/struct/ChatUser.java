/*
 * Maps a JSON object whose "_t" is 4959 onto the conv, mutual and user fields, and toJSON writes
 * the same shape back. The nested Conversation and User are built through their own one-argument
 * JSON constructors, so their type checks run even when this object's noCheck is set. Each JSON
 * constructor sets the type code and then calls init, which compares the incoming "_t" against
 * that code.
 */
package lv.zentabex.api.d.pudele20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatUser extends ApiStruct {

    public Conversation conv;
    public Boolean mutual;
    public User user;

    public boolean noCheck = false;

    public ChatUser() {
        _T = 4959;
        _CL = "D\\Pudele20__ChatUser";
    }

    /**
     * noCheck must be assigned before init, because init reads it to decide whether to skip the
     * type check.
     */
    public ChatUser(JSONObject json, boolean noCheck) throws Exception {
        _T = 4959;
        _CL = "D\\Pudele20__ChatUser";
        this.noCheck = noCheck;
        this.init(json);
    }

    public ChatUser(JSONObject json) throws Exception {
        _T = 4959;
        _CL = "D\\Pudele20__ChatUser";
        this.init(json);
    }

    /**
     * Returns null for null input, for input with no "_t" key, and for any other code. Only JSON
     * carrying "_t" equal to 4959 is parsed.
     */
    static public ChatUser cast(JSONObject json) throws Exception {
        ChatUser ret = null;

        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4959) {
                ret = new ChatUser(json);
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

        // The check passes when "_t" is absent. A non-numeric "_t" reads as 0 and fails. The
        // message names this class's code, not the received one.
        if(!noCheck) {
            if(json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(json.has("conv") && !json.isNull("conv")) {
            conv = new Conversation(json.optJSONObject("conv"));
        }

        // An absent key or JSON null gives null; otherwise optBoolean is used.
        mutual = json.isNull("mutual") ? null : json.optBoolean("mutual");

        if(json.has("user") && !json.isNull("user")) {
            user = new User(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();

        ret.put("_t", _T);

        // org.json's put drops the key when the value is null, so a missing conv is left out of
        // the output.
        if(conv == null)
            ret.put("conv", conv);
        else
            ret.put("conv", conv.toJSON());

        ret.put("mutual", mutual);

        if(user == null)
            ret.put("user", user);
        else
            ret.put("user", user.toJSON());

        return ret;
    }
}
