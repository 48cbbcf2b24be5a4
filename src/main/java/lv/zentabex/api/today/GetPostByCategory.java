/*
 * Builds the request that sends a category and a date and stores the reply as the Base value built
 * by Base.cast.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.posts.struct.Base;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPostByCategory extends ApiMethod<Base> {

    public Integer category;

    public String date;

    public GetPostByCategory() {
        super();
        this._T = 604;
        this._CL = "Today__GetPostByCategory";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // re receives whatever Base.cast returns for the payload; an exception thrown there passes
        // out of _re.
        re = Base.cast(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Base> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Both values are forwarded unchecked; a null category or date is removed by put instead
        // of being written as null.
        data.put("category", category);
        data.put("date", date);
        return data;
    }
}
