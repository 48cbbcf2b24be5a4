package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Narrows the GetFeed request to one user's posts. It inherits GetFeed's reply parsing and
 * listener handling and adds the uid, category and draft filters. Any filter left null is not
 * sent, because JSONObject.put removes a key whose value is null.
 */
public class GetUserPosts extends GetFeed {

    public GetUserPosts() {
        _T = 1873;
        _CL = "Blogs__GetUserPosts";
    }

    /**
     * Posta kategorijas ID
     */
    @Nullable public Integer categoryId;

    // Optional
    /**
     * Ja uzstāda uz <code>true</code>, tad nerādīs savus posta melnrakstus
     */
    @Nullable public Boolean skipDrafts;

    /**
     * Lietotāja ID
     */
    public Integer uid;


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // The call runs after super.toJSON(), so this "_t" overwrites any value GetFeed wrote and
        // marks the request as this subclass.
        json.put("_t", _T);
        json.put("categoryId", categoryId);
        json.put("skipDrafts", skipDrafts);
        // uid has no @Nullable mark, yet a null uid is still dropped from the JSON rather than
        // sent as null.
        json.put("uid", uid);
        return json;
    }
}
