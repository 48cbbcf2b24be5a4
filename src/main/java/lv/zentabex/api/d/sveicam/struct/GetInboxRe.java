/*
 * Reply struct for GetInbox and GetOutbox: init checks "_t" against 4975, then adds one
 * SveicamItem per array entry to items and reads pgs; toJSON rebuilds the array from each item's
 * own toJSON.
 */
package lv.zentabex.api.d.sveicam.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {

    public List<SveicamItem> items = new ArrayList<>();
    public Integer pgs;

    public boolean noCheck = false;

    public GetInboxRe() {
        super();
        _T = 4975;
        _CL = "D\\Sveicam__GetInboxRe";
    }

    public GetInboxRe(JSONObject jRoot, boolean noCheck) throws Exception {
        super();
        _T = 4975;
        _CL = "D\\Sveicam__GetInboxRe";
        this.noCheck = noCheck;
        init(jRoot);
    }

    public GetInboxRe(JSONObject jRoot) throws Exception {
        super();
        _T = 4975;
        _CL = "D\\Sveicam__GetInboxRe";
        init(jRoot);
    }

    public static GetInboxRe cast(JSONObject jRoot) throws Exception {
        if (jRoot == null || !jRoot.has("_t"))
            return null;
        if (jRoot.optInt("_t") != 4975)
            return null;
        return new GetInboxRe(jRoot);
    }

    public void init(JSONObject jRoot) throws Exception {
        if (jRoot == null)
            return;
        if (!noCheck && jRoot.has("_t"))
            if (jRoot.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + ";"
                        + " Check your API SDK version!!!");

        // Entries are appended, not replaced, so items starts empty only on a new object; each
        // SveicamItem runs its own "_t" check even when this object's noCheck is true.
        if (jRoot.has("items") && !jRoot.isNull("items")) {
            JSONArray jaitems = jRoot.optJSONArray("items");
            // A non-object array entry gives null from optJSONObject, which yields a SveicamItem
            // with every field null, because its init returns at once on null.
            for (int i = 0; i < jaitems.length(); i++)
                items.add(new SveicamItem(jaitems.optJSONObject(i)));
        }
        // pgs reads 0 when absent, because optInt defaults to 0.
        pgs = jRoot.optInt("pgs");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        // The array is always written, so an empty list is serialised as [] rather than omitted.
        JSONArray jaitems = new JSONArray();
        for (SveicamItem item : items)
            jaitems.put(item.toJSON());
        jpack.put("items", jaitems);
        jpack.put("pgs", pgs);
        return jpack;
    }

}
