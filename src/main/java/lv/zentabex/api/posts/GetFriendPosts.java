package lv.zentabex.api.posts;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** Nosaukums: getFriendPosts
 <br><br>Apraksts: Atgriež sarakstu ar draugu ierakstiem.
 <br>Parametri:
 <br>1. pg - lapas numurs (int, optional)
 <br>2. friends (boolean, optional)
 <br>Atgriež: "struct.Items"
 */
public class GetFriendPosts extends Get {

    /**
     * A null value leaves "friends" out of the request.
     */
    @Nullable
    public Boolean friends;

    public GetFriendPosts() {
        // Replaces the _T and _CL set by Get's constructor.
        _T = 871;
        _CL = "Posts__GetFriendPosts";
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        // super.toJSON already wrote "pg" and "_t". This put rewrites "_t" with the same value.
        result.put("_t", _T);

        result.put("friends", friends);
        return result;
    }
}
