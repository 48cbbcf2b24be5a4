/*
 * Request with type 2956 whose response is parsed into a Content struct, which checks the "_t" tag
 * before reading its fields.
 */
package lv.zentabex.api.d.jubileja13g;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jubileja13g.struct.Content;

import org.json.JSONException;
import org.json.JSONObject;

public class GetContent extends ApiMethod<Content> {

    public GetContent() {
        this._T = 2956;
        this._CL = "D\\Jubileja13g__GetContent";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Content's constructor throws if the response carries a "_t" other than 2955, so a
        // mismatched reply fails here.
        this.re = new Content(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Content> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
