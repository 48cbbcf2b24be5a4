/*
 * Maps a JSON record tagged 3856 into public fields and writes it back through toJSON. The JSON
 * constructors set the tag and then call init, which fills the scalar fields directly and builds
 * the nested Image, Message and User values from sub-objects. cast is the lenient way in: it
 * returns null instead of throwing when the tag is absent or different.
 */
package lv.zentabex.api.d.jani18.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {

    /**
     * When true, init skips the tag check. Only the two-argument constructor sets it, and it does
     * so before init runs.
     */
    public boolean noCheck = false;
    public Integer creator;
    @Nullable public Image customImage;
    public Integer id;
    @Nullable public Message lastMessage;
    @Nullable public Integer messageCount;
    public String rtKey;
    public Boolean unread;
    public User user;

    public Conversation() {
        super();
        _T = 3856;
        _CL = "D\\Jani18__Conversation";
    }

    public Conversation(JSONObject jsonObject, boolean nocheck) throws Exception {
        super();
        _T = 3856;
        _CL = "D\\Jani18__Conversation";
        noCheck = nocheck;
        this.init(jsonObject);
    }

    public Conversation(JSONObject jsonObject) throws Exception {
        super();
        _T = 3856;
        _CL = "D\\Jani18__Conversation";
        this.init(jsonObject);
    }

    /**
     * A null object, a missing "_t" or any other tag yields null. A non-numeric "_t" reads as 0,
     * so it also yields null.
     */
    public static Conversation cast(JSONObject jsonObject) throws Exception {
        Conversation ret = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")==3856) {
                ret = new Conversation(jsonObject);
            }
        }
        return ret;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            // Throws only when "_t" is present and differs. An object with no "_t" is read without
            // complaint.
            if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // optInt gives 0 for a missing, null or non-numeric value, so creator and id are never
            // null after init even though they are Integer.
            creator = jsonObject.optInt("creator");
            if (jsonObject.has("customImage") && !jsonObject.isNull("customImage")) {
                customImage = Image.cast(jsonObject.optJSONObject("customImage"));
            }
            id = jsonObject.optInt("id");
            if (jsonObject.has("lastMessage") && !jsonObject.isNull("lastMessage")) {
                // Uses the Message constructor rather than cast, so a lastMessage whose "_t" is
                // not 3874 throws and aborts the whole read.
                lastMessage = new Message(jsonObject.optJSONObject("lastMessage"));
            }
            // Unlike creator, messageCount stays null when the key is absent or JSON null, because
            // isNull is true in both cases.
            messageCount = (jsonObject.isNull("messageCount") ? null : jsonObject.optInt("messageCount"));
            if (jsonObject.has("rtKey") && !jsonObject.isNull("rtKey")) {
                rtKey = jsonObject.optString("rtKey", null);
            }
            unread = (jsonObject.isNull("unread") ? null : jsonObject.optBoolean("unread"));
            if (jsonObject.has("user") && !jsonObject.isNull("user")) {
                user = User.cast(jsonObject.optJSONObject("user"));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject =  super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("creator", creator);
        // Putting a null value removes the key, so a null image is left out of the output rather
        // than written as JSON null.
        if (customImage==null) jsonObject.put("customImage", customImage);
        else jsonObject.put("customImage", customImage.toJSON());
        jsonObject.put("id", id);
        if (lastMessage==null) jsonObject.put("lastMessage", lastMessage);
        else jsonObject.put("lastMessage", lastMessage.toJSON());
        jsonObject.put("messageCount", messageCount);
        jsonObject.put("rtKey", rtKey);
        jsonObject.put("unread", unread);
        if (user==null) jsonObject.put("user", user);
        else jsonObject.put("user", user.toJSON());
        return jsonObject;
    }
}
