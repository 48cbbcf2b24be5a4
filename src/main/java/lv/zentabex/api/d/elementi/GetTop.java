/*
 * Builds a request from the public fields count, pg, type and week, and wraps the reply in Top.
 * The caller fills the fields before toJSON copies them next to "_t". The TYPE_ constants and the
 * @Type annotation name the two accepted type strings; with SOURCE retention the annotation is
 * only a lint check, with nothing enforced at runtime.
 */
package lv.zentabex.api.d.elementi;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getTop
 *
 * Request type 5007, the response is parsed into {@link Top}.
 * Sends count, pg, type and the optional week.
 */
public class GetTop extends ApiMethod<Top> {

    public Integer count, pg;
    public String type;
    @Nullable
    public Integer week;

    public GetTop()
    {
        _T = 5007;
        _CL = "D\\Elementi__GetTop";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        re = new Top(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("count", count);
        result.put("pg", pg);
        result.put("type", type);
        // org.json removes a key when put is given null, so a null week, or any other unset field
        // here, leaves that key out of the body rather than sending null.
        result.put("week", week);
        return result;
    }

    public static final String TYPE_ALL = "all";
    public static final String TYPE_FRIENDS = "friends";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_ALL, TYPE_FRIENDS})
    public @interface Type {}

}
