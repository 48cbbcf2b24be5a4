package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.SendRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a message to a conversation or to the recipients in rec; the reply is parsed into SendRe.
 */
public class Send extends ApiMethod<SendRe> {

    /**
     * An array of uploaded tmpIDs to attach.
     */
    @Nullable
    public List<Integer> attach = new ArrayList<>();

    @Nullable
    public Integer cb;

    @Nullable
    public Boolean chat;

    /**
     * The ID of the conversation to post this message to.
     */
    @Nullable
    public Long cid;

    /**
     * The draft ID of the message.
     */
    @Nullable
    public Long draft;

    /**
     * The ID of the forwarded message.
     */
    @Nullable
    public Long fid;

    @Nullable
    public String giphyId;

    @Nullable
    public Boolean individual;

    @Nullable
    public Boolean isHTML;

    /**
     * An array of recipients.
     */
    @Nullable
    public List<String> rec = new ArrayList<>();

    @Nullable
    public Integer sound;
    /**
     * The ID of the sticker.
     */
    @Nullable
    public Integer sticker;
    /**
     * The message text.
     */
    public String text;
    /**
     * The chat topic.
     */
    @Nullable
    public String topic;

    @Nullable
    public Integer uid;

    /**
     * A tmpId of a previously uploaded voice message.
     */
    @Nullable
    public Integer voiceMessageId;

    public Send() {
        _T = 150;
        _CL = "Msg__Send";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new SendRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SendRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // attach is always sent as an array, empty when the list is empty, unlike the scalar
        // fields, which vanish when null. A null list is sent as an empty array.
        JSONArray attachArray = new JSONArray();
        if (attach != null) for (Integer i : attach) {
            attachArray.put(i);
        }
        data.put("attach", attachArray);
        data.put("cb", cb);
        data.put("chat", chat);
        data.put("cid", cid);
        data.put("draft", draft);
        data.put("fid", fid);
        data.put("giphyId", giphyId);
        data.put("individual", individual);
        data.put("isHTML", isHTML);
        // The same holds for rec: an empty or null list yields an empty "rec" array.
        JSONArray recArray = new JSONArray();
        if (rec != null) for (String i : rec) {
            recArray.put(i);
        }
        data.put("rec", recArray);
        data.put("sound", sound);
        data.put("sticker", sticker);
        // A null text drops the key, so a sticker, GIF or attachment can be sent without any text
        // field.
        data.put("text", text);
        data.put("topic", topic);
        data.put("uid", uid);
        data.put("voiceMessageId", voiceMessageId);
        return data;
    }
}
