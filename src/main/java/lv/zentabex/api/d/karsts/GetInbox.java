/*
 * Request with type 4451 sending cid, pg and type, whose reply is parsed into GetInboxRe; the Type
 * annotation marks at source level which strings type may hold.
 */
package lv.zentabex.api.d.karsts;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe> {

    /**
     * Nullable, so it may be left unset; a null cid is then omitted from the JSON.
     */
    @Nullable
    public Integer cid;

    /**
     * Sent as "pg" with no range check here.
     */
    public Integer pg;

    /**
     * One of {@link GetInbox#TYPE_NEWEST}, {@link GetInbox#TYPE_UNREAD}, {@link GetInbox#TYPE_MATCHES}
     */
    @Nullable
    public String type;

    public GetInbox() {
        this._T = 4451;
        this._CL = "D\\Karsts__GetInbox";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetInboxRe(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        json.put("pg", pg);
        // Nothing here checks type against the three constants; any string is sent, and null drops
        // the key.
        json.put("type", type);

        return json;
    }


    public static final String TYPE_NEWEST = "newest";
    public static final String TYPE_UNREAD = "unread";
    public static final String TYPE_MATCHES = "matches";
    /**
     * SOURCE retention means the annotation only guides static checks and is gone at run time.
     */
    @StringDef({TYPE_NEWEST, TYPE_UNREAD, TYPE_MATCHES})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}

}
