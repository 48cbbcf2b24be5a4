/*
 * Parses a conversation record with type code 4884 into id, counts, an unread flag and nested
 * Message and User objects, and serialises them back in toJSON. The numeric and nested fields
 * follow different null rules, so a maintainer must check which reader each field uses.
 */
package lv.zentabex.api.d.pudele20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {

    public Integer id;
    public Message lastMessage;
    public Integer messageCount;
    public Boolean unread;
    public User user;

    public boolean noCheck = false;

    public Conversation() {
        _T = 4884;
        _CL = "D\\Pudele20__Conversation";
    }

    public Conversation(JSONObject json, boolean noCheck) throws Exception {
        _T = 4884;
        _CL = "D\\Pudele20__Conversation";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Conversation(JSONObject json) throws Exception {
        _T = 4884;
        _CL = "D\\Pudele20__Conversation";
        this.init(json);
    }

    static public Conversation cast(JSONObject json) throws Exception {
        Conversation ret = null;

        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4884) {
                ret = new Conversation(json);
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

        // Skipped only when noCheck was set through the two-argument constructor. Otherwise a
        // differing "_t", such as a ChatUser payload with 4959, throws.
        if(!noCheck) {
            if(json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt turns an absent or null id into 0. After init on non-null JSON, id and
        // messageCount are therefore never null, unlike unread.
        id = json.optInt("id");

        // lastMessage is assigned only when the key holds a value. A second init on the same
        // instance keeps the earlier lastMessage and user if the new JSON lacks them.
        if(json.has("lastMessage") && !json.isNull("lastMessage")) {
            lastMessage = new Message(json.optJSONObject("lastMessage"));
        }

        messageCount = json.optInt("messageCount");
        unread = json.isNull("unread") ? null : json.optBoolean("unread");

        if(json.has("user") && !json.isNull("user")) {
            user = new User(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();

        ret.put("_t", _T);
        // A null id is dropped by put. That happens only on an instance built with null JSON or
        // through the no-argument constructor.
        ret.put("id", id);

        if(lastMessage == null)
            ret.put("lastMessage", lastMessage);
        else
            ret.put("lastMessage", lastMessage.toJSON());

        ret.put("messageCount", messageCount);
        ret.put("unread", unread);

        if(user == null)
            ret.put("user", user);
        else
            ret.put("user", user.toJSON());

        return ret;
    }
}
