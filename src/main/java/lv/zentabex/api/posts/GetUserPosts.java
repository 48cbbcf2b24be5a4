package lv.zentabex.api.posts;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** Nosaukums: getUserPosts
 <br><br>Apraksts: Atgriež sarakstu ar lietotāja ierakstiem.
 <br>Parametri:
 <br>1. pg - lapas numurs (int, optional)
 <br>2. uid - lietotāja identifikators (int, optional)
 <br>Atgriež: "struct.Items"
 */
public class GetUserPosts extends Get {

    /** lietotāja identifikators
     */
    @Nullable
    public Integer uid;

    public GetUserPosts() {
        // Replaces the _T and _CL set by Get's constructor.
        _T = 1365;
        _CL = "Posts__GetUserPosts";
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);

        // A null uid leaves "uid" out, so the request carries no user identifier.
        result.put("uid", uid);
        return result;
    }
}
