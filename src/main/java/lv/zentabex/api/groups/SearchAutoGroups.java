/*
 * Request that lists auto groups with optional count, fromId, toId and page filters. Only the
 * fields that are set reach the request, and the reply is parsed into a GroupList.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get Autogroups
 * 
 * <p><b>Type code:</b> 2772</p>
 * <hr/>
 */
public class SearchAutoGroups extends ApiMethod<lv.zentabex.api.groups.struct.GroupList> {

    /**
     * Number of results to return<br/>
     */
    @Nullable
    public Integer count;

    /**
     * Optional from id<br/>
     */
    @Nullable
    public Integer fromId;

    /**
     * Page number<br/>
     */
    @Nullable
    public Integer pg;

    /**
     * Optional to id<br/>
     */
    @Nullable
    public Integer toId;

    public SearchAutoGroups() {
        // Written as "_t" after the base fields.
        _T = 2772;
        _CL = "Groups__SearchAutoGroups";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Stores the GroupList parsed from the reply in re.
        re = new lv.zentabex.api.groups.struct.GroupList(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.GroupList> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // All four fields are nullable, and each null one is dropped by org.json's put. For
        // example, with only pg = 2 set, this class adds just "_t":2772 and "pg":2.
        json.put("count", count);
        json.put("fromId", fromId);
        json.put("pg", pg);
        json.put("toId", toId);
        return json;
    }
}
