/*
 * Request with type code 3216 that sends pg and a type string and parses the reply into a
 * GetPostsRe. The TYPE_ constants name string values for type, but nothing in this class checks
 * type against them.
 */
package lv.zentabex.api.special.paradize89;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.paradize89.struct.GetPostsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPosts extends ApiMethod<GetPostsRe> {
    public static final String TYPE_TOP = "top";
    public static final String TYPE_NEW = "new";
    public static final String TYPE_MINE = "mine";

    public Integer pg;
    /**
     * Both pg and type are left out of the body when null, since put removes keys with null
     * values.
     */
    public String type;

    public GetPosts() {
        _T = 3216;
        _CL = "Special\\Paradize89__GetPosts";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetPostsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPostsRe> onSuccess) {
        successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        json.put("type", type);
        return json;
    }

    /**
     * SOURCE retention means the compiler drops this annotation and it is never seen at run time.
     * It declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
