/*
 * Maps a conversation JSON object to fields and back. A parse goes through cast, which filters on
 * "_t", or through a constructor, which calls init; init checks "_t" against _T and fills each
 * field. Nested values are built by Image.cast, Message and User.cast. toJSON writes every field
 * back, turning nested objects into their own JSON.
 */
package lv.zentabex.api.d.zobratins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {
    @Nullable public Image customImage;
    public Integer id;
    @Nullable public Message lastMessage;
    public String rtKey;
    public Boolean unread;
    public User user;
    /**
     * Read by init to skip the "_t" check. It is false unless the two-argument constructor sets
     * it.
     */
    public boolean noCheck = false;

    public Conversation(){
        _T = 2762;
        _CL = "D\\Zobratins__Conversation";
    }

    public Conversation(JSONObject json, boolean noCheck) throws Exception{
        _T = 2762;
        _CL = "D\\Zobratins__Conversation";
        // Must be set before init runs, because init reads it; the field initializer has already
        // reset it to false at this point.
        this.noCheck = noCheck;
        init(json);
    }
    public Conversation(JSONObject json) throws Exception{
        _T = 2762;
        _CL = "D\\Zobratins__Conversation";
        init(json);
    }

    /**
     * Returns null when json is null, has no "_t" key, or carries a "_t" other than 2762.
     * Otherwise it builds the object with the checking constructor, and that check then passes.
     */
    public static Conversation cast(JSONObject json) throws Exception{
        Conversation obj = null;
        if(json != null && json.has("_t")){
            int type = json.optInt("_t");
            if(type != 2762){
                obj = null;
            } else {
                obj = new Conversation(json);
            }
        }
        return obj;
    }
    public void init(JSONObject json) throws Exception{
        if(json == null) return;
        // Throws only when "_t" is present and differs from _T; a JSON object with no "_t" key is
        // parsed without any check.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw(new Exception("Undefined type " + _T + "; Check your API SDK version!!!"));
        if(json.has("customImage") && !json.isNull("customImage")) customImage = Image.cast(json.optJSONObject("customImage"));
        // optInt yields 0 for a missing or non-numeric "id", so id is never null after init.
        id = json.optInt("id");
        if(json.has("lastMessage") && !json.isNull("lastMessage")) lastMessage = new Message(json.optJSONObject("lastMessage"));
        if(json.has("rtKey") && !json.isNull("rtKey")) rtKey = json.optString("rtKey", null);
        // isNull is also true for an absent key, so a missing "unread" gives null rather than
        // false.
        unread = (json.isNull("unread")) ? null : json.optBoolean("unread");
        if(json.has("user") && !json.isNull("user")) user = User.cast(json.optJSONObject("user"));
    }
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null nested object is put as null, which leaves the key out; otherwise the nested
        // toJSON output is stored.
        if(customImage == null){json.put("customImage", customImage);} else {json.put("customImage", customImage.toJSON());}
        json.put("id", id);
        if(lastMessage == null){json.put("lastMessage", lastMessage);} else {json.put("lastMessage", lastMessage.toJSON());}
        json.put("rtKey", rtKey);
        json.put("unread", unread);
        if(user == null){json.put("user", user);} else {json.put("user", user.toJSON());}
        return json;
    }
}
