package lv.zentabex.api.posts;

import org.json.JSONException;
import org.json.JSONObject;

/** Nosaukums: getPopularPosts
 <br><br>Apraksts: Atgriež sarakstu ar populārākajiem ierakstiem.
 <br>Parametri:
 <br>1. pg - lapas numurs (int, optional)
 <br>Atgriež: "struct.Items"
 */
public class GetPopularPosts extends Get {

    /**
     * Runs after Get's constructor and replaces its 884 and "Posts__Get".
     */
    public GetPopularPosts() {
        _T = 876;
        _CL = "Posts__GetPopularPosts";
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        // This put replaces the "_t" that Get.toJSON wrote, with the same _T. The "pg" value comes
        // from there.
        result.put("_t", _T);

        return result;
    }
}
