/*
 * Builds the request for the travel category list. It sends only the inherited fields plus the
 * "_t" code. _re turns the reply into a TravelCategories object, which is the type the success
 * listener receives.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.TravelCategories;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTravelCategories extends ApiMethod<TravelCategories> {

    public GetTravelCategories() {
        // toJSON writes this fixed code under "_t". _CL is a separate label string and is never
        // put into the JSON here.
        _T = 1897;
        _CL = "Blogs__GetTravelCategories";
    }

    @Override
    public void _re(JSONObject respObj) throws Exception {
        re = new TravelCategories(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TravelCategories> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // put replaces any "_t" that super.toJSON() already wrote, so this class's code is the one
        // sent.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
