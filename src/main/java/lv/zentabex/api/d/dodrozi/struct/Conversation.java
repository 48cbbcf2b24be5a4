/*
 * Maps one conversation record between a JSON object and typed fields under type code 5400. Each
 * JSON constructor runs init, which throws on a mismatched "_t" unless noCheck is set, then fills
 * the scalar fields and builds nested Image, Message and UserDefault values. toJSON writes the
 * fields back, nesting each child's own toJSON output. cast is the variant that returns null
 * instead of throwing.
 */
package lv.zentabex.api.d.dodrozi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {
    public Image customImage;
    public Integer id;
    public Message lastMessage;
    public Integer messageCount;
    public String rtKey;
    public Boolean unread;
    public UserDefault user;

    public Conversation() {

        _T = 5400;
        _CL = "D\\Dodrozi__Conversation";
    }

    public Conversation(JSONObject json) throws Exception {
        _T = 5400;
        _CL = "D\\Dodrozi__Conversation";
        init(json);
    }

    /**
     * @param noCheck If true, checking of returning JSON object type will be omitted!
     */
    public Conversation(JSONObject json, boolean noCheck) throws Exception {
        _T = 5400;
        _CL = "D\\Dodrozi__Conversation";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Field initializers run before constructor bodies, so this default never overwrites the value
     * set by the two-argument constructor.
     */
    public boolean noCheck = false;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // An absent "_t" passes, so only a present, differing code throws.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (json.has("customImage") && !json.isNull("customImage")) this.customImage = Image.cast(json.optJSONObject("customImage"));
        // optInt gives 0 for an absent key, so id and messageCount are never null after init: {}
        // yields id 0, and toJSON then writes "id":0.
        this.id = json.optInt("id");
        if (json.has("lastMessage") && !json.isNull("lastMessage")) this.lastMessage = new Message(json.optJSONObject("lastMessage"));
        this.messageCount = json.optInt("messageCount");
        if (json.has("rtKey") && !json.isNull("rtKey")) this.rtKey = json.optString("rtKey", null);
        // isNull is true for an absent key and for JSON null, so unread stays null in both cases.
        this.unread = json.isNull("unread") ? null : json.optBoolean("unread");
        if (json.has("user") && !json.isNull("user")) this.user = new UserDefault(json.optJSONObject("user"));
    }

    public static Conversation cast(JSONObject json) throws Exception {
        Conversation res = null;
        // A null argument and an object lacking "_t" both give null here, though the constructors
        // accept an untagged object.
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5400) {
                return null;
            }
            res = new Conversation(json);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // In org.json, putting a null value removes the key, so a null child is left out rather
        // than written as JSON null.
        if (this.customImage == null) {
            json.put("customImage", this.customImage);
        } else {
            json.put("customImage", this.customImage.toJSON());
        }
        json.put("id", this.id);
        if (this.lastMessage == null) {
            json.put("lastMessage", this.lastMessage);
        } else {
            json.put("lastMessage", this.lastMessage.toJSON());
        }
        json.put("messageCount", this.messageCount);
        json.put("rtKey", this.rtKey);
        json.put("unread", this.unread);
        if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }
        return json;
    }
}
