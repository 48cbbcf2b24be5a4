/*
 * Request tagged 1916 that sends a pid and an autoplay flag; _re turns the given JSON into a
 * Status stored in re.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHighlightView extends ApiMethod<Status> {

    public Boolean autoplay;

    public Long pid;

    public AddHighlightView() {
        super();
        _T = 1916;
        _CL = "Say__AddHighlightView";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // autoplay is a boxed Boolean, so if it is left null org.json's put removes the key and
        // the flag is omitted instead of sent as false.
        jsonObject.put("autoplay", autoplay);
        jsonObject.put("pid", pid);

        return jsonObject;
    }

}
