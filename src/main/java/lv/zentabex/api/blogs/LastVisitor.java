package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.StatsItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests a single StatsItem, which _re builds from the reply. The request carries only the
 * inherited fields and the "_t" code.
 */
public class LastVisitor extends ApiMethod<StatsItem> {
    public LastVisitor() {
        _T = 2057;
        _CL = "Blogs__LastVisitor";
    }

    @Override
    public void _re(JSONObject respObj) throws Exception {
        // Each call creates a new StatsItem, so any earlier result in re is replaced.
        re = new StatsItem(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<StatsItem> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
