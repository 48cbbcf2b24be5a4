/*
 * Request tagged 2865 that sends a query with optional count, friends, noSplit, uid and a list of
 * type codes. It parses the reply into AllRe, the same result type All uses. toJSON copies the
 * list element by element into a JSONArray.
 */
package lv.zentabex.api.search;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.search.struct.AllRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMentions extends ApiMethod<AllRe> {

    @Nullable
    public Integer count;

    @Nullable
    public Boolean friends;

    @Nullable
    public Boolean noSplit;

    public String query;

    /**
     * Starts as an empty list, so an untouched request sends "types": [] rather than omitting the
     * key.
     */
    @Nullable
    public List<Integer> types = new ArrayList<>();

    @Nullable
    public Integer uid;

    public GetMentions() {
        super();
        _T = 2865;
        _CL = "Search__GetMentions";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new AllRe(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AllRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("count", count);
        json.put("friends", friends);
        json.put("noSplit", noSplit);
        json.put("query", query);
        // Elements are copied in list order; for example, types [1, 3] becomes the array [1,3].
        JSONArray typesArr = new JSONArray();
        for (Integer value : types) {
            typesArr.put(value);
        }
        json.put("types", typesArr);
        json.put("uid", uid);
        return json;
    }

}
