/*
 * Paged request for the friend list. pg travels as "pg" beside the type code, and _re builds a
 * GetMyFriendsRe whose items list holds one GetMyFriendsItems per friend.
 */
package lv.zentabex.api.d.huaweidavanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.huaweidavanas.struct.GetMyFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež draugu sarakstu ar informāciju par tiem un arī par to dāvanām
 */
public class GetMyFriends extends ApiMethod<GetMyFriendsRe> {

    /**
     * Lapas numurs
     */
    public Integer pg;

    public GetMyFriends() {
        super();
        _T = 1124;
        _CL = "D\\Huaweidavanas__GetMyFriends";
    }


    public void _re(JSONObject j) throws Exception {
        re = new GetMyFriendsRe(j);
    }

    public void setOnSuccessListener(OnSuccessListener<GetMyFriendsRe> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        // When pg is null, org.json's put drops the key, so no page number is sent at all.
        j.put("pg", pg);

        return j;
    }

}
