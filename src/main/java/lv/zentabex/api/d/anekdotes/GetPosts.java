/*
 * Describes a post-list request. toJSON adds "_t" and the type selector to whatever the superclass
 * writes, and _re parses the JSON it receives into a Posts object kept in re.
 */
package lv.zentabex.api.d.anekdotes;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.d.anekdotes.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPosts extends Pg<Posts> {

    public static final int TYPE_TOP = 0;
    public static final int TYPE_NEW = 1;
    public static final int TYPE_OWN = 2;

    @IntDef({TYPE_TOP, TYPE_NEW, TYPE_OWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public Integer type;

    public GetPosts() {
        super();
        _T = 2235;
        _CL = "D\\Anekdotes__GetPosts";
    }

    public void _re(JSONObject json) throws Exception {
        re = new Posts(json);
    }

    public void setOnSuccessListener(OnSuccessListener<Posts> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("type", type);
        return json;
    }
}
