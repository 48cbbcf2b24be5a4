/*
 * Reuses LikeArray's fields and serialization but sends type code 1720; toJSON puts "_t" again
 * after the parent's output so that this code is the one sent.
 */
package lv.zentabex.api.comments;

import org.json.JSONException;
import org.json.JSONObject;

public class DislikeArray extends LikeArray {
    public DislikeArray() {
        _T = 1720;
        _CL = "Comments__DislikeArray";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
