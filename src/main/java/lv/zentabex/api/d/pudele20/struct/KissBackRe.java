/*
 * Reads JSON with type code 4904 into a nullable canReveal flag and nested Conversation and User
 * objects, and writes them back in toJSON. The nested objects are parsed with their one-argument
 * constructors, so a wrong "_t" inside them throws even when this instance has noCheck set.
 */
package lv.zentabex.api.d.pudele20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class KissBackRe extends ApiStruct {

    public Boolean canReveal;
    public Conversation conversation;
    public User user;

    public boolean noCheck = false;

    public KissBackRe() {
        _T = 4904;
        _CL = "D\\Pudele20__KissBackRe";
    }

    public KissBackRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 4904;
        _CL = "D\\Pudele20__KissBackRe";
        this.noCheck = noCheck;
        this.init(json);
    }

    public KissBackRe(JSONObject json) throws Exception {
        _T = 4904;
        _CL = "D\\Pudele20__KissBackRe";
        this.init(json);
    }

    static public KissBackRe cast(JSONObject json) throws Exception {
        KissBackRe ret = null;

        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4904) {
                ret = new KissBackRe(json);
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

        // null when the key is absent or JSON null, rather than false.
        canReveal = json.isNull("canReveal") ? null : json.optBoolean("canReveal");

        // Left untouched when the key is absent or null. On a fresh instance conversation stays
        // null, and toJSON then omits the key.
        if(json.has("conversation") && !json.isNull("conversation")) {
            conversation = new Conversation(json.optJSONObject("conversation"));
        }

        if(json.has("user") && !json.isNull("user")) {
            user = new User(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();

        ret.put("_t", _T);
        ret.put("canReveal", canReveal);

        // put with a null value removes the key, so the first branch writes nothing. The second
        // branch nests the serialised Conversation.
        if(conversation == null)
            ret.put("conversation", conversation);
        else
            ret.put("conversation", conversation.toJSON());

        if(user == null)
            ret.put("user", user);
        else
            ret.put("user", user.toJSON());

        return ret;
    }
}
