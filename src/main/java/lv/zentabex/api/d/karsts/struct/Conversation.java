/*
 * Holds one conversation entry read from or written to JSON, with its User, an optional last
 * Message and custom Image, and per-conversation flags and counts. init checks any incoming "_t"
 * against _T, toJSON writes _T back as "_t", and cast requires it. Each nested object is parsed by
 * its own type.
 */
package lv.zentabex.api.d.karsts.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {
    @Nullable
    public Image customImage;
    public Boolean fromVip;
    public Integer id;
    @Nullable
    public Message lastMessage;
    public Boolean match;
    @Nullable
    public Integer messageCount;
    public boolean noCheck;
    public String rtKey;
    public Boolean unread;
    public User user;

    public Conversation() {
        this.noCheck = false;
        this._T = 4449;
        this._CL = "D\\Karsts__Conversation";
    }

    /**
     * noCheck must be assigned before init runs, because init reads it to decide whether a
     * mismatched "_t" throws.
     */
    public Conversation(JSONObject object, boolean noCheck) throws Exception {
        this.noCheck = false;
        this._T = 4449;
        this._CL = "D\\Karsts__Conversation";
        this.noCheck = noCheck;
        init(object);
    }

    public Conversation(JSONObject object) throws Exception {
        this.noCheck = false;
        this._T = 4449;
        this._CL = "D\\Karsts__Conversation";
        init(object);
    }

    /**
     * Returns null unless "_t" is present and equals 4449. For example, an object tagged 4452
     * yields null here, while the plain constructor would throw on it.
     */
    public static Conversation cast(JSONObject object) throws Exception {
        if (object == null || !object.has("_t") || object.optInt("_t") != 4449) {
            return null;
        }
        return new Conversation(object);
    }

    /**
     * A null object leaves every field at its default. A missing "_t" passes the check; only a
     * present, different value throws, and only while noCheck is false.
     */
    public void init(JSONObject object) throws Exception {
        if (object == null) {
            return;
        }
        if (!this.noCheck && object.has("_t") && object.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // customImage, lastMessage, rtKey and user are assigned only when present and non-null, so
        // a later init keeps their old values if the new JSON omits them.
        if (object.has("customImage") && !object.isNull("customImage")) {
            this.customImage = Image.cast(object.optJSONObject("customImage"));
        }
        // isNull is true for both a missing key and JSON null, so these wrapper fields become null
        // rather than false or 0. By contrast, id reads 0 when absent.
        this.fromVip = object.isNull("fromVip") ? null : Boolean.valueOf(object.optBoolean("fromVip"));
        this.id = object.optInt("id");
        if (object.has("lastMessage") && !object.isNull("lastMessage")) {
            this.lastMessage = new Message(object.optJSONObject("lastMessage"));
        }
        this.match = object.isNull("match") ? null : Boolean.valueOf(object.optBoolean("match"));
        this.messageCount = object.isNull("messageCount") ? null : Integer.valueOf(object.optInt("messageCount"));
        if (object.has("rtKey") && !object.isNull("rtKey")) {
            this.rtKey = object.optString("rtKey", null);
        }
        this.unread = object.isNull("unread") ? null : Boolean.valueOf(object.optBoolean("unread"));
        if (!object.has("user") || object.isNull("user")) {
            return;
        }
        this.user = User.cast(object.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        Image image = this.customImage;
        if (image == null) {
            object.put("customImage", image);
        } else {
            object.put("customImage", image.toJSON());
        }
        object.put("fromVip", this.fromVip);
        object.put("id", this.id);
        Message message = this.lastMessage;
        if (message == null) {
            object.put("lastMessage", message);
        } else {
            object.put("lastMessage", message.toJSON());
        }
        object.put("match", this.match);
        object.put("messageCount", this.messageCount);
        object.put("rtKey", this.rtKey);
        object.put("unread", this.unread);
        User user = this.user;
        if (user == null) {
            object.put("user", user);
        } else {
            object.put("user", user.toJSON());
        }
        return object;
    }
}
