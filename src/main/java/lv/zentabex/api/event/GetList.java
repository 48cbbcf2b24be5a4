/*
 * Base request for paged event lists: it sends count, filterClosed and pg, and its subclasses add
 * to or override the identifying values. Null parameters are dropped from the JSON.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.ItemList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetList extends ApiMethod<ItemList> {

    @Nullable
    public Integer count;
    @Nullable
    public Boolean filterClosed;
    @Nullable
    public Integer pg;

    public GetList() {
        _T = 3380;
        _CL = "Event__GetList";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Unlike the other requests here, the response goes through the static ItemList.cast
        // rather than a constructor, so re holds whatever that method returns.
        re = ItemList.cast(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ItemList> onSuccessListener) {
        successListener = onSuccessListener;
    }

    /**
     * Subclasses call this first and then write their own "_t", which matches the _T their
     * constructor already set.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("count", count);
        object.put("filterClosed", filterClosed);
        object.put("pg", pg);
        return object;
    }
}
