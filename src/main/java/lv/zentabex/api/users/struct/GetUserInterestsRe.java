/*
 * Holds a paged list of User records read from a JSON reply and writes it back to JSON. Each
 * constructor sets the type tag _T and class label _CL before init runs, because init compares the
 * incoming "_t" against _T. cast checks "_t" itself and returns null for any other tag or a
 * missing one.
 */
package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserInterestsRe extends ApiStruct
{
    public Integer count;
    {/** Personu skaits */}
    public List<User> items = new ArrayList<User>();
    {/** Personu saraksts */}
    public Integer pgs;
    {/** Lapu skaits */}

    /**
     * When true, init skips the "_t" check, so an object with a different tag is read without
     * error.
     */
    public boolean noCheck = false;

    public GetUserInterestsRe()
    {
        _T = 2859;
        _CL = "Users__GetUserInterestsRe";
    }

    public GetUserInterestsRe(JSONObject json, boolean noCheck) throws Exception
    {
        _T = 2859;
        _CL = "Users__GetUserInterestsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetUserInterestsRe(JSONObject json) throws Exception
    {
        _T = 2859;
        _CL = "Users__GetUserInterestsRe";
        init(json);
    }

    public static GetUserInterestsRe cast(JSONObject json) throws Exception
    {
        GetUserInterestsRe obj = null;

        if (json != null && json.has("_t"))
        {
            if (json.optInt("_t") == 2859)
                obj = new GetUserInterestsRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception
    {
        JSONArray obj;

        if (json == null)
            return;

        if (!noCheck && json.has("_t"))
        {
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt yields 0 when "count" is absent or null, so after init with a non-null object
        // count and pgs are never null.
        count = json.optInt("count");
        if (json.has("items") && !json.isNull("items"))
        {
            obj = json.optJSONArray("items");
            // Elements are appended to the existing list, so a second init call on the same object
            // adds them again; an element that is not an object reaches User.cast as null.
            for (int ii=0; ii< obj.length(); ii++)
                items.add(User.cast( obj.optJSONObject(ii)) );
        }
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("count", count);
        JSONArray array = new JSONArray();
        for (User item : items)
            array.put(item.toJSON());
        json.put("items", array);
        json.put("pgs", pgs);

        return json;
    }


}
