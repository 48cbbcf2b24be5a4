/*
 * Builds a request with no parameters whose reply becomes a Content. toJSON adds this request's
 * tag under "_t" to the inherited serialization.
 */
package lv.zentabex.api.d.kastevir;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kastevir.struct.Content;

import org.json.JSONException;
import org.json.JSONObject;

public class GetContent extends ApiMethod<Content> {

    private void init() {
        _T = 5731;
        _CL = "D\\Kastevir__GetContent";
    }

    public GetContent() {
        super();
        init();
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Content constructor throws if the reply carries a "_t" other than Content's own tag,
        // so such a reply fails here.
        this.re = new Content(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Content> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        d.put("_t", _T);
            return d;
    }

}
