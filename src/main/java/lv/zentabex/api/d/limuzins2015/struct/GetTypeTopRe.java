/*
 * Holds a page of a per-type list returned by GetTypeTop: an integer pgs and one TopListitem in
 * userList. init reads both after an optional type-code check, toJSON writes them back, and cast
 * returns null unless the object is tagged 530.
 */
package lv.zentabex.api.d.limuzins2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTypeTopRe extends ApiStruct {
    {
        _T = 530;
        _CL = "D\\Limuzins2015__GetTypeTopRe";
    }

    public boolean noCheck = false;

    public GetTypeTopRe() {
    }

    public GetTypeTopRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public GetTypeTopRe(JSONObject data) throws Exception {
        init(data);
    }

    public static GetTypeTopRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 530) return null;
        return new GetTypeTopRe(data);
    }

    public Integer pgs;
    public TopListitem userList;

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        this.pgs = data.optInt("pgs");
        if (data.has("userList") && !data.isNull("userList"))
            this.userList = new TopListitem(data.optJSONObject("userList"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("pgs", this.pgs);
        if (this.userList == null) {
            // userList is null on this branch, so put removes the key and the output omits it.
            data.put("userList", this.userList);
        } else data.put("userList", this.userList.toJSON());

        return data;
    }
}
