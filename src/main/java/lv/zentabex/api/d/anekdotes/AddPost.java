/*
 * Holds the parameters of an add-post call. toJSON adds "_t" and the four public fields to the
 * inherited JSON, and _re wraps the JSON it is given in a Status kept in re.
 */
package lv.zentabex.api.d.anekdotes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPost extends ApiMethod<Status> {

    public Boolean createSay;
    public Boolean fromGallery;
    public String picUrl;
    public Integer videoId;

    public AddPost() {
        super();
        _T = 2239;
        _CL = "D\\Anekdotes__AddPost";
    }

    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    /**
     * Fields left null are not written, because org.json's put removes a key whose value is null.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("createSay", createSay);
        json.put("fromGallery", fromGallery);
        json.put("picUrl", picUrl);
        json.put("videoId", videoId);
        return json;
    }
}
