/*
 * Request for a page of inbox data. toJSON writes pg and type, and _re parses the reply into
 * GetInboxRe. type is meant to hold one of the three string constants below.
 */
package lv.zentabex.api.d.cukurins;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe>{
    public Integer pg;
    /**
     * 1. {@link GetInbox.Type} values:
     *
     * • {@link #TYPE_MATCHES}
     *
     * • {@link #TYPE_NEWEST}
     *
     * • {@link #TYPE_UNREAD}
     * @see GetInbox.Type
     */
    @Nullable @Type
    public String type;

    /**
     * 1. {@link #TYPE_MATCHES}
     * 2. {@link #TYPE_NEWEST}
     * 3. {@link #TYPE_UNREAD}
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_MATCHES, TYPE_NEWEST, TYPE_UNREAD})
    public @interface Type {}

    public static final String TYPE_MATCHES = "matches";
    public static final String TYPE_NEWEST = "newest";
    public static final String TYPE_UNREAD = "unread";

    public GetInbox (){
        _T = 4231;
        _CL = "D\\Cukurins__GetInbox";
    }

    @Override
    public void _re(JSONObject opt) throws Exception {
        // The full response goes to the GetInboxRe constructor; exceptions from it propagate out
        // of _re.
        re = new GetInboxRe(opt);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> listener){
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        opt.put("pg", pg);
        // A null pg or type is omitted from the request, because org.json removes a key put with
        // null.
        opt.put("type", type);
        return opt;
    }

}
