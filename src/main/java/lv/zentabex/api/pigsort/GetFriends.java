/*
 * Requests friends for a list of ids: callers fill count, ids, pg and type, toJSON turns them and
 * the "_t" code into the request object, and _re parses the reply into a GetFriendsRe stored in
 * re. Null scalar fields are left out of the request, because org.json's put removes keys with
 * null values.
 */
package lv.zentabex.api.pigsort;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pigsort.struct.GetFriendsRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * funkcija, atgriež lietotāja attiecīgiem zentabex
 */
public class GetFriends extends ApiMethod<GetFriendsRe> {

    public Integer count;

    /**
     * id, no kuriem dabūt draugus
     */
    public List<Long> ids;

    public Integer pg;

    /**
     * Tips kuram interesē pigsorts
     */
    public Integer type;

    {
        _T = 2145;
        _CL = "Pigsort__GetFriends";
    }

    /**
     * Starts ids as an empty list so callers can add to it directly; if nothing is added, the
     * request carries "ids" as an empty array.
     */
    public GetFriends() {
        ids = new ArrayList<>();
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetFriendsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);

        object.put("count", count);

        /**
         * id, no kuriem dabūt draugus
         */
        JSONArray ArrayIds = new JSONArray();
        for (Long object_of_item : ids) {
            ArrayIds.put(object_of_item);
        }
        object.put("ids", ArrayIds);

        object.put("pg", pg);

        /**
         * Tips kuram interesē pigsorts
         * @see GetFriends#type
         *
         */
        object.put("type", type);
        return object;
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new GetFriendsRe(object);
    }

}
