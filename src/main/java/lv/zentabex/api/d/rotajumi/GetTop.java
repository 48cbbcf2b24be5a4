/*
 * Requests one leaderboard page, chosen by count, pg and a type of either friends or all, and
 * parses the reply into Top with the page's entries, the caller's place and the page count.
 */
package lv.zentabex.api.d.rotajumi;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rotajumi.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<Top> {

    public static final String TYPE_FRIENDS = "friends";
    public static final String TYPE_ALL = "all";

    /**
     * SOURCE retention means the StringDef only lets lint flag values other than the two
     * constants; at run time any string, or null, may be assigned to type and is sent unchanged.
     */
    @StringDef({TYPE_FRIENDS, TYPE_ALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    /**
     * Users count for page
     */
    public Integer count;

    /**
     * Page number
     */
    public Integer pg;

    /**
     * Type of leaderboard
     */
    @Type
    public String type;

    public GetTop(){
        _T = 4811;
        _CL = "D\\Rotajumi__GetTop";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Top(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("pg", pg);
        json.put("type", type);
        return json;
    }
}
