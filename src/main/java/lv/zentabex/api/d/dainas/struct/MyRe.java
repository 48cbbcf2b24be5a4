/*
 * Parses one page of inbox items from a JSON object and writes it back out. The constructors run
 * init, which rejects a "_t" tag other than 3909 unless noCheck is set, and then fills items and
 * the paging fields. cast returns null on a mismatched tag instead of throwing.
 */
package lv.zentabex.api.d.dainas.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyRe extends ApiStruct {

    /**
     * Skips the "_t" type check in {@link #init(JSONObject)}
     */
    public boolean noCheck = false;

    /**
     * {@link InboxItem}
     */
    public List<InboxItem> items = new ArrayList<>();
    public Boolean more;
    @Nullable
    public Boolean open;
    @Nullable
    public Integer openTimeLeft;

    public Integer pgs;
    public Integer total;


    {
        // Instance initializers run before constructor bodies, so _T is already set when init
        // compares tags.
        _T = 3909;
        _CL = "D\\Dainas__MyRe";
    }

    public MyRe(JSONObject data) throws Exception {
        init(data);
    }


    public MyRe(){}


    public MyRe(JSONObject data, boolean noCheck) throws Exception {
        // This is assigned before init because init reads it.
        this.noCheck = noCheck;
        init(data);
    }

    public static MyRe cast(JSONObject object) throws Exception {
        MyRe result = null;
        // A null object or a missing "_t" yields null; a non-numeric tag reads as 0 and also
        // yields null.
        if (null != object && object.has("_t")) {
            if (object.optInt("_t") != 3909) {
                return null;
            } else {
                result = new MyRe(object);
            }
        }
        return result;
    }

    public void init(JSONObject data) throws Exception {
        if (null == data) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // Items are appended to the list, so calling init twice accumulates both arrays.
        if (data.has("items") && !data.isNull("items")) {
            JSONArray _t = data.optJSONArray("items");
            for(int i = 0; i < _t.length(); i++) {
                this.items.add(new InboxItem(_t.optJSONObject(i)));
            }
        }

        // isNull is true both for an absent key and for JSON null; a non-boolean value reads as
        // false.
        this.more = data.isNull("more") ? null : data.optBoolean("more");

        this.open = data.isNull("open") ? null : data.optBoolean("open");

        this.openTimeLeft = data.isNull("openTimeLeft") ? null : data.optInt("openTimeLeft");

        // pgs and total instead default to 0 when absent or non-numeric.
        this.pgs = data.optInt("pgs");

        this.total = data.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        JSONArray _t = new JSONArray();
        for (InboxItem items_value : items) {
            _t.put(items_value.toJSON());
        }
        object.put("items", _t);
        object.put("more", this.more);
        object.put("open", this.open);
        object.put("openTimeLeft", this.openTimeLeft);
        object.put("pgs", this.pgs);
        object.put("total", this.total);
        return object;
    }

}
