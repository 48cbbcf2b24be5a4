/*
 * Reply struct for GetUsers: init checks "_t" against 4964, reads pgs and then wraps each entry of
 * "users" in a UserDefault; toJSON writes pgs and rebuilds the users array from each entry's
 * toJSON.
 */
package lv.zentabex.api.d.sveicam.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUsersRe extends ApiStruct {

    public Integer pgs;
    public List<UserDefault> users = new ArrayList<>();

    public boolean noCheck = false;

    public GetUsersRe() {
        super();
        _T = 4964;
        _CL = "D\\Sveicam__GetUsersRe";
    }

    public GetUsersRe(JSONObject jRoot, boolean noCheck) throws Exception {
        super();
        _T = 4964;
        _CL = "D\\Sveicam__GetUsersRe";
        this.noCheck = noCheck;
        init(jRoot);
    }

    public GetUsersRe(JSONObject jRoot) throws Exception {
        super();
        _T = 4964;
        _CL = "D\\Sveicam__GetUsersRe";
        init(jRoot);
    }

    /**
     * Returns null rather than throwing for null input, a missing "_t" or a tag other than 4964.
     */
    public static GetUsersRe cast(JSONObject jRoot) throws Exception {
        if (jRoot == null || !jRoot.has("_t"))
            return null;
        if (jRoot.optInt("_t") != 4964)
            return null;
        return new GetUsersRe(jRoot);
    }

    public void init(JSONObject jRoot) throws Exception {
        if (jRoot == null)
            return;
        // Untagged JSON passes this check; only a present, mismatched "_t" throws, and the message
        // quotes the expected 4964.
        if (!noCheck && jRoot.has("_t"))
            if (jRoot.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + ";"
                        + " Check your API SDK version!!!");

        pgs = jRoot.optInt("pgs");
        // A missing or JSON-null "users" leaves the list as it was; entries are appended to the
        // list, not replacing it.
        if (jRoot.has("users") && !jRoot.isNull("users")) {
            JSONArray jausers = jRoot.optJSONArray("users");
            for (int i = 0; i < jausers.length(); i++)
                users.add(new UserDefault(jausers.optJSONObject(i)));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        jpack.put("pgs", pgs);
        // users is always written, as [] when the list is empty.
        JSONArray jausers = new JSONArray();
        for (UserDefault user : users)
            jausers.put(user.toJSON());
        jpack.put("users", jausers);
        return jpack;
    }

}
