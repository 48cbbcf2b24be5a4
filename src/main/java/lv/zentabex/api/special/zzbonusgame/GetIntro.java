/*
 * Request wrapper for remote call type 4056 that sends an optional from string. The three FROM_
 * constants list the values this class offers for it, and the reply is parsed by _re into a
 * zzbonusgame GetIntroRe stored in re.
 */
package lv.zentabex.api.special.zzbonusgame;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.zzbonusgame.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {

    public static final String FROM_ACTIVITY = "activity";
    public static final String FROM_GALLERY = "gallery";
    public static final String FROM_SAY = "say";

    /**
     * Source-retention marker with no members. It is dropped at compile time and imposes no check
     * on from at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface From {}

    /**
     * May stay null, and any string is accepted. Nothing here limits it to the FROM_ constants.
     */
    @Nullable
    public String from;

    public GetIntro() {
        _T = 4056;
        _CL = "Special\\Zzbonusgame__GetIntro";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetIntroRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener) {
        this.successListener = listener;
    }

    @Override 
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null from removes the key, so the request then carries only the base fields and _t.
        json.put("from", from);

        return json;
    }
}
