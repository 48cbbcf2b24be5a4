/*
 * Request wrapper for remote call type 4061 that sends four query values (count, friends, pg and
 * type) and parses the reply into a GetTopRe held in re. The TYPE_ constants give the strings this
 * class offers for type, and the Type annotation is only a source-level marker.
 */
package lv.zentabex.api.special.zzbonusgame;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.zzbonusgame.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<GetTopRe> {

    public static final String TYPE_ALL = "all";
    public static final String TYPE_DAY = "day";
    public static final String TYPE_MONTH = "month";
    public static final String TYPE_WEEK = "week";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    /**
     * Sent unchanged. No range check happens here, so zero or negative values reach the request as
     * given.
     */
    public Integer count;

    /**
     * Nullable: when left null, no friends key is sent.
     */
    @Nullable
    public Boolean friends;

    public Integer pg;

    /**
     * Accepts any string, not only the TYPE_ constants, because the field is not validated before
     * sending.
     */
    public String type;

    public GetTop() {
        _T = 4061;
        _CL = "Special\\Zzbonusgame__GetTop";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetTopRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopRe> listener) {
        this.successListener = listener;
    }

    @Override 
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json removes a key whose value is null. Every unset field is therefore left out, and
        // the request then holds only the base fields and _t.
        json.put("count", count);
        json.put("friends", friends);
        json.put("pg", pg);
        json.put("type", type);

        return json;
    }
}
