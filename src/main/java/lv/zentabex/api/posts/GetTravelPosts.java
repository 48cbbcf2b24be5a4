package lv.zentabex.api.posts;

import org.json.JSONException;
import org.json.JSONObject;

/** Nosaukums: getTravelPosts
 <br><br>Apraksts: Atgriež sarakstu ar ceļojumu ierakstiem.
 <br>Parametri:
 <br>1. pg - lapas numurs (int, optional)
 <br>Atgriež: "struct.Items"
 */
public class GetTravelPosts extends Get {

    /**
     * Runs after Get's constructor and replaces its 884 and "Posts__Get".
     */
    public GetTravelPosts() {
        _T = 878;
        _CL = "Posts__GetTravelPosts";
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
