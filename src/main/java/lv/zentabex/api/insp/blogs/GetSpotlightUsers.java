/*
 * Sends only the base JSON with the "_t" code and parses the reply into a GetSpotlightUsersRe; it
 * has no paging or filter fields.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.insp.blogs.struct.GetSpotlightUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSpotlightUsers extends ApiMethod<GetSpotlightUsersRe> {

    public GetSpotlightUsers() {
        _T = 2037;
        _CL = "Insp\\Blogs__GetSpotlightUsers";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new GetSpotlightUsersRe(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSpotlightUsersRe> successListener) {
        this.successListener = successListener;
    }
}
