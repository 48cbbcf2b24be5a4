/*
 * Sends emoji, receiver and an optional f under type code 5834 and parses the reply into a Status;
 * toJSON() adds these keys to whatever super.toJSON() returns.
 */
package lv.zentabex.api.d.nenucau;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<Status> {
    /**
     * These values match the EMOJI_ constants in Message, which reads the emoji field of inbox
     * entries.
     */
    public static final String EMOJI_FIRE = "fire";
    public static final String EMOJI_KISS = "kiss";
    public static final String EMOJI_KITTY = "kitty";

    public String emoji;
    @Nullable
    public String f;
    public Integer receiver;

    public Send() {
        _T = 5834;
        _CL = "D\\Nenucau__Send";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("emoji", emoji);
        // A null f is removed by put rather than sent as null.
        data.put("f", f);
        data.put("receiver", receiver);
        return data;
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    /**
     * With SOURCE retention the compiler discards Emoji, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Emoji {
    }
}
