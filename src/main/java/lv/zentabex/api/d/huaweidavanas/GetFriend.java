/*
 * Request that fetches a friend's card and sends nothing but its type code. _re parses the reply
 * into a GetFriendRe kept in re, and setOnSuccessListener registers the callback typed for that
 * result.
 */
package lv.zentabex.api.d.huaweidavanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.huaweidavanas.struct.GetFriendRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež drauga vizītkarti
 */
public class GetFriend extends ApiMethod<GetFriendRe> {


    public GetFriend() {
        super();
        _T = 1119;
        _CL = "D\\Huaweidavanas__GetFriend";
    }


    public void _re(JSONObject j) throws Exception {
        re = new GetFriendRe(j);
    }

    public void setOnSuccessListener(OnSuccessListener<GetFriendRe> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        return j;
    }

}
