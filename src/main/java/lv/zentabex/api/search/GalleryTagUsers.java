/*
 * Search request tagged 3169 that adds pid to Base's count, pg and query. Its reply is parsed as a
 * BaseRe.
 */
package lv.zentabex.api.search;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.search.struct.BaseRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GalleryTagUsers extends Base<BaseRe> {

    public Integer pid;

    public GalleryTagUsers() {
        super();
        _T = 3169;
        _CL = "Search__GalleryTagUsers";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new BaseRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BaseRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // pid is added after Base's fields; a null pid drops the key.
        json.put("pid", pid);
        return json;
    }

}
