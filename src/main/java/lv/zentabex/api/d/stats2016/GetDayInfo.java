/*
 * Requests one day's activity figures for a chosen type and parses the reply into a GetDayInfoRe.
 * The Type annotation names the two allowed strings, TYPE_ACTIVE and TYPE_POPULAR, which callers
 * put in the type field before toJSON sends it.
 */
package lv.zentabex.api.d.stats2016;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.stats2016.struct.GetDayInfoRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API METHOD
 */
public class GetDayInfo extends ApiMethod<GetDayInfoRe> {
    public static final String TYPE_ACTIVE = "1";
    public static final String TYPE_POPULAR = "2";

    /**
     * With SOURCE retention this check exists only for lint and the compiler. The type field below
     * is not annotated with Type, so any string, or null, can still be sent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_ACTIVE,
            TYPE_POPULAR
    })
    public @interface Type {
    }

    /**
     * Type (active, popular)
     * <p>
     * String
     */
    public String type;

    public GetDayInfo() {
        _T = 2660;
        _CL = "D\\Stats2016__GetDayInfo";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetDayInfoRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        // GetDayInfoRe throws if the reply's "_t" is present and is not 2659.
        re = new GetDayInfoRe(result);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null type makes org.json drop the "type" key entirely.
        json.put("type", type);

        return json;
    }
}
