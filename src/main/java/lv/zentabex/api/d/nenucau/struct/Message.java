/*
 * Represents one inbox entry of type 5827, an emoji string and a sender as UserDefault, read by
 * init() and written back by toJSON(). GetInboxRe builds one per element of its messages array
 * through the checking constructor, so a mismatched _t there throws, while cast() returns null in
 * that case instead.
 */
package lv.zentabex.api.d.nenucau.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {
    /**
     * Same values as the EMOJI_ constants in Send.
     */
    public static final String EMOJI_FIRE = "fire";
    public static final String EMOJI_KISS = "kiss";
    public static final String EMOJI_KITTY = "kitty";

    public String emoji;
    public UserDefault sender;
    public boolean noCheck;

    public Message() {
        noCheck = false;
        _T = 5827;
        _CL = "D\\Nenucau__Message";
    }

    public Message(JSONObject data, boolean noCheck) throws Exception {
        _T = 5827;
        _CL = "D\\Nenucau__Message";
        this.noCheck = noCheck;
        init(data);
    }

    public Message(JSONObject data) throws Exception {
        noCheck = false;
        _T = 5827;
        _CL = "D\\Nenucau__Message";
        init(data);
    }

    public static Message cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5827) return null;
        return new Message(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (data.has("emoji") && !data.isNull("emoji")) {
            // The null fallback of optString is only a default here, since this line runs only
            // when the key holds a non-null value.
            emoji = data.optString("emoji", null);
        }
        if (data.has("sender") && !data.isNull("sender")) {
            // sender is built with the constructor rather than a cast, so any type check on it is
            // left to UserDefault.
            sender = new UserDefault(data.optJSONObject("sender"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("emoji", emoji);
        // A null sender is removed by put, so the key is left out of the output.
        data.put("sender", sender == null ? sender : sender.toJSON());
        return data;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Emoji {
    }
}
