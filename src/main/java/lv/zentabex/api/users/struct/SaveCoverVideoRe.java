/*
 * Wraps a single integer id parsed from a JSON object tagged 3973. cast rejects any other tag, and
 * toJSON writes the id back beside the tag.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCoverVideoRe extends ApiStruct {
    public Integer id;

    public boolean noCheck = false;

    public SaveCoverVideoRe() {
        super();
        _T = 3973;
        _CL = "Users__SaveCoverVideoRe";
    }

    public SaveCoverVideoRe(@Nullable JSONObject src, boolean noCheck) throws Exception {
        super();
        _T = 3973;
        _CL = "Users__SaveCoverVideoRe";

        this.noCheck = noCheck;
        init(src);
    }

    public SaveCoverVideoRe(@Nullable JSONObject src) throws Exception {
        super();
        _T = 3973;
        _CL = "Users__SaveCoverVideoRe";

        init(src);
    }

    @Nullable
    public static SaveCoverVideoRe cast(@Nullable JSONObject src) throws Exception {
        if(src != null && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != 3973) return null;
        } else return null;

        // cast has already checked the tag, and the constructor checks it again in init because
        // noCheck is false.
        return new SaveCoverVideoRe(src);
    }

    public void init(@Nullable JSONObject src) throws Exception{
        if(src == null) return;

        if(!noCheck && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt never yields null, so an object without "id" gives 0 rather than null; a numeric
        // string such as "15" is coerced to 15.
        id = src.optInt("id");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("id", id);

        return json;
    }
}
