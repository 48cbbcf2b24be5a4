/*
 * Holds a type-1471 response listing members: a total count, ids in deletedUsers, Member entries,
 * the caller's status text and a page count. cast screens "_t", and the constructors set _T and
 * _CL before init. init fills the fields in declaration order. toJSON writes all five keys,
 * building fresh arrays from the two lists each time.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMembersRe extends ApiStruct {

    public GetMembersRe() {
        _T = 1471;
        _CL = "Groups__GetMembersRe";
    }

    public GetMembersRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 1471;
        _CL = "Groups__GetMembersRe";
        noCheck = rawResponce;
        init(src);
    }

    public GetMembersRe(JSONObject src) throws Exception {
        _T = 1471;
        _CL = "Groups__GetMembersRe";
        init(src);
    }

    public static GetMembersRe cast(JSONObject src) throws Exception {
        GetMembersRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 1471) {
                return null;
            }
            res = new GetMembersRe(src);
        }
        return res;
    }

    public boolean noCheck = false;
    public Integer count;
    public List<Integer> deletedUsers = new ArrayList<>();
    public List<Member> items = new ArrayList<>();
    public String myStatus;
    public Integer pgs;

    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        // Raised before any field is read, so a mismatched source leaves every field at its
        // initial value.
        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Missing count or pgs becomes 0 through optInt, so the two can't be told apart from a
        // real zero.
        count = src.optInt("count");

        if (src.has("deletedUsers") && !src.isNull("deletedUsers")) {
            JSONArray tmpArray = src.optJSONArray("deletedUsers");
            // Each element goes through optInt, so a non-numeric id is stored as 0 rather than
            // skipped.
            for (int i = 0; i < tmpArray.length(); i++) {
                Integer obj = tmpArray.optInt(i);
                deletedUsers.add(obj);
            }
        }

        // Both lists are appended to, so repeated init calls accumulate entries.
        if (src.has("items") && !src.isNull("items")) {
            JSONArray tmpArray = src.optJSONArray("items");
            for (int i = 0; i < tmpArray.length(); i++) {
                Member obj = new Member(tmpArray.optJSONObject(i));
                items.add(obj);
            }
        }

        // myStatus stays null unless a non-null string value is present.
        if (src.has("myStatus") && !src.isNull("myStatus")) {
             myStatus = src.optString("myStatus", null);
        }

        pgs = src.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t",_T);

        // count
        res.put("count", count);

        // deletedUsers
        JSONArray deletedUsers_obj = new JSONArray();

        for (Integer obj : deletedUsers) {
            deletedUsers_obj.put(obj);
        }
        res.put("deletedUsers", deletedUsers_obj);

        // items
        JSONArray items_obj = new JSONArray();

        for (Member obj : items) {
            items_obj.put(obj.toJSON());
        }
        res.put("items", items_obj);

        // myStatus
        res.put("myStatus", myStatus);

        // pgs
        res.put("pgs", pgs);

        return res;
    }
}
