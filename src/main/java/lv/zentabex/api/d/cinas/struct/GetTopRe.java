/*
 * Reads a ranked page from a JSON record tagged 5216: a list of TopItem entries, two optional
 * single TopItem entries named my and next, and the integer pgs. init builds each nested entry
 * through the TopItem constructor, and toJSON converts them back, writing the list as an array
 * even when it is empty.
 */
package lv.zentabex.api.d.cinas.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct {
    public List<TopItem> items = new ArrayList<>();
    @Nullable
    public TopItem my;
    @Nullable
    public TopItem next;
    public Integer pgs;

    public boolean noCheck = false;

    public GetTopRe() {
        this._T = 5216;
        this._CL = "D\\Cinas__GetTopRe";
    }

    public GetTopRe(JSONObject data, boolean noCheck) throws Exception {
        this._T = 5216;
        this._CL = "D\\Cinas__GetTopRe";
        this.noCheck = noCheck;
        init(data);
    }
    
    public GetTopRe(JSONObject data) throws Exception {
        this._T = 5216;
        this._CL = "D\\Cinas__GetTopRe";
        init(data);
    }

    public static GetTopRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5216) return null;
        return new GetTopRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        if (data.has("items") && !data.isNull("items")) {
            JSONArray list = data.optJSONArray("items");
            for (int i=0;i<list.length();i++) {
                items.add(new TopItem(list.optJSONObject(i)));
            }
        }
        // The field is assigned only when the key is present and not JSON null; otherwise it keeps
        // its earlier value, which is null on a fresh object and may be stale on a reused one.
        if (data.has("my") && !data.isNull("my")) {
            my = new TopItem(data.optJSONObject("my"));
        }
        if (data.has("next") && !data.isNull("next")) {
            next = new TopItem(data.optJSONObject("next"));
        }
        
        // A missing pgs reads as 0 rather than null.
        pgs = data.optInt("pgs");
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        JSONArray listitems = new JSONArray();
        for (TopItem iterator : items) {
            listitems.put(iterator.toJSON());
        }
        data.put("items", listitems);
        // The null branch hands null to put, which removes the mapping, so an absent my or next is
        // omitted from the output rather than written as JSON null.
        if (my == null) {
            data.put("my", my);
        } else {
            data.put("my", my.toJSON());
        }
        if (next == null) {
            data.put("next", next);
        } else {
            data.put("next", next.toJSON());
        }
        data.put("pgs", pgs);
        return data;
    }
}
