/*
 * Builds a request that reports a message in a conversation. It sends cid, mid, text and type, and
 * parses the reply into the Status type from the msg.struct package.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Report extends ApiMethod<Status> {

    /**
     * The ID of the conversation containing the reported message.
     */
    @Nullable
    public Long cid;

    /**
     * The ID of the message that is being reported.
     */
    @Nullable
    public Long mid;

    /**
     * An optional comment to clarify the report.
     */
    @Nullable
    public String text;

    /**
     * The type of reported content.
     */
    @Nullable
    public String type;

    /**
     * These are the values meant for type. toJSON sends whatever string is assigned, unchanged,
     * and does not check that it is one of these four.
     */
    public static final String TYPE_CIENA = "ciena";
    public static final String TYPE_CITS = "cits";
    public static final String TYPE_KEDE = "kede";
    public static final String TYPE_UZMAKSANAS = "uzmaksanas";

    public Report() {
        _T = 325;
        _CL = "Msg__Report";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("cid", cid);
        data.put("mid", mid);
        // text and type are optional; when either is null, its key is left out of the request
        // entirely.
        data.put("text", text);
        data.put("type", type);
        return data;
    }

    /**
     * Source-retained marker for the type strings; it has no members and does not survive
     * compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
