/*
 * Reads one conversation record from JSON and writes it back out. The constructors set _T and _CL
 * and then call init, which compares "_t" with _T unless noCheck is set, then copies the fields.
 * Nested values come from Message's constructor and from the cast methods of Image and User.
 * toJSON writes the same keys back, using each nested object's own toJSON.
 */
package lv.zentabex.api.d.cukurins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct{
    @Nullable
    public Image customImage;
    public Integer id;
    @Nullable
    public Message lastMessage;
    public Boolean match;
    @Nullable
    public Integer messageCount;
    public String rtKey;
    public Boolean unread;
    public User user;
    /**
     * When true, init skips the "_t" comparison. It has to be assigned before init runs, which is
     * why the two-argument constructor sets it first.
     */
    public boolean noCheck = false;

    public Conversation() {
        this._T = 4227;
        this._CL = "D\\Cukurins__Conversation";
    }

    public Conversation(JSONObject jsonObject, boolean noCheck) throws Exception {
        this._T = 4227;
        this._CL = "D\\Cukurins__Conversation";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Conversation(JSONObject jsonObject) throws Exception {
        this._T = 4227;
        this._CL = "D\\Cukurins__Conversation";
        init(jsonObject);
    }

    public static Conversation cast(JSONObject jsonObject) throws Exception {
        // Stricter than the constructors: a missing "_t" or any value other than 4227 gives null
        // here, while new Conversation(json) accepts an object that has no "_t".
        return (jsonObject != null && jsonObject.has("_t"))?(jsonObject.optInt("_t") != 4227)?null: new Conversation(jsonObject): null;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        // Only a present and different "_t" throws; for example 4228 against 4227 fails, while an
        // object with no "_t" passes.
        if (!noCheck && jsonObject.has("_t")&&_T != jsonObject.optInt("_t"))throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
       // Fields read under a has/isNull guard keep their earlier value when the key is absent or
       // null, so a repeated init leaves them as they were.
       if(jsonObject.has("customImage") && !jsonObject.isNull("customImage")) customImage = Image.cast(jsonObject.optJSONObject("customImage"));
        // optInt returns 0 for a missing key, so id is never null after init. messageCount is
        // different: its isNull check keeps it null when the key is missing.
        id = jsonObject.optInt("id");
       if(jsonObject.has("lastMessage") && !jsonObject.isNull("lastMessage")) lastMessage = new Message(jsonObject.optJSONObject("lastMessage"));
        match = jsonObject.isNull("match")?null:jsonObject.optBoolean("match");
        messageCount = jsonObject.isNull("messageCount")?null:jsonObject.optInt("messageCount");
       if(jsonObject.has("rtKey") && !jsonObject.isNull("rtKey")) rtKey = jsonObject.optString("rtKey", null);
        unread = jsonObject.isNull("unread")?null:jsonObject.optBoolean("unread");
       if(jsonObject.has("user") && !jsonObject.isNull("user")) user = User.cast(jsonObject.optJSONObject("user"));

    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        // For a null nested object, put(key, null) removes the key, so the output omits it instead
        // of holding JSON null.
        if(customImage==null) res.put("customImage",customImage);
        else res.put("customImage", customImage.toJSON());
        res.put("id", id);
        if(lastMessage==null) res.put("lastMessage",lastMessage);
        else res.put("lastMessage", lastMessage.toJSON());
        res.put("match", match);
        res.put("messageCount", messageCount);
        res.put("rtKey", rtKey);
        res.put("unread", unread);
        if(user==null) res.put("user",user);
        else res.put("user", user.toJSON());
        return res;
    }
}
