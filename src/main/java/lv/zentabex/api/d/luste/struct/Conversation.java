/*
 * Holds one chat conversation read from a JSON object and writes it back out. The data
 * constructors call init, which rejects a mismatched "_t" tag unless noCheck is set and then fills
 * each field. lastMessage is built through the Message constructor, so that class's own type check
 * runs on the nested object too. toJSON extends the parent's JSON with "_t" and every field,
 * calling toJSON on each nested object.
 */
package lv.zentabex.api.d.luste.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {

    /**
     * init reads this flag, so the two-argument constructor must assign it before calling init.
     */
    public boolean noCheck = false;

    /** Структура для хранения аватара, если отличается от пользовательского или аватар пользователя отсутствует*/
    public Image customImage;

    /** Идентификатор чата*/
    public Integer id;

    /** Последнее сообщение. Может быть null. */
    public Message lastMessage;

    /** Кол-во сообщений в диалоге*/
    public Integer messageCount;

    /** Ключ для подключения в канал*/
    public String rtKey;

    /** true если чат не прочитан.*/
    public Boolean unread;

    /** Пользователь */
    public UserDefault user;


    public Conversation() {
        _T = 5956; _CL = "D\\Luste__Conversation";
    }

    public Conversation(JSONObject data, boolean noCheck) throws Exception {
        _T = 5956; _CL = "D\\Luste__Conversation";
        this.noCheck = noCheck;
        init(data);
    }

    public Conversation(JSONObject data) throws Exception {
        _T = 5956; _CL = "D\\Luste__Conversation";
        init(data);
    }

    /**
     * Returns null when data is null, has no "_t" key, or carries a "_t" other than 5956;
     * otherwise it builds through the one-argument constructor, so noCheck stays false.
     */
    public static Conversation cast(JSONObject data) throws Exception {
        Conversation re = null;
        if(data != null && data.has("_t")) {
            if(data.optInt("_t") != 5956) return null; // can't cast
            re = new Conversation(data);
        }
        return re;
    }

    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        // A missing "_t" passes; only a present, different value throws.
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(data.has("customImage") && !data.isNull("customImage")) {
            customImage = Image.cast(data.optJSONObject("customImage"));
        }
        // optInt gives 0 for a missing or non-numeric key, so id and messageCount are never null
        // after init.
        id = data.optInt("id");
        if(data.has("lastMessage") && !data.isNull("lastMessage")) {
            lastMessage = new Message(data.optJSONObject("lastMessage"));
        }
        messageCount = data.optInt("messageCount");
        if(data.has("rtKey") && !data.isNull("rtKey")) {
            rtKey = data.optString("rtKey", null);
        }
        // A missing key also counts as null here, so unread stays null rather than becoming false.
        unread = data.isNull("unread") ? null : data.optBoolean("unread");
        if(data.has("user") && !data.isNull("user")) {
            user = new UserDefault(data.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        // org.json's put removes the key when given null, so a null customImage, lastMessage,
        // user, rtKey or unread is left out of the output instead of being written as JSON null.
        if(customImage == null) {
            data.put("customImage", customImage);
        } else {
            data.put("customImage", customImage.toJSON());
        }
        data.put("id", id);
        if(lastMessage == null) {
            data.put("lastMessage", lastMessage);
        } else {
            data.put("lastMessage", lastMessage.toJSON());
        }
        data.put("messageCount", messageCount);
        data.put("rtKey", rtKey);
        data.put("unread", unread);
        if(user == null) {
            data.put("user", user);
        } else {
            data.put("user", user.toJSON());
        }
        return data;
    }
}
