package lv.zentabex.api.d.gads2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2019.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareStory extends ApiMethod<Status> {
    /**
     * layerType code
     */
    public static final int TYPE = 4845;
    /**
     * Name of story to share
     */
    public String name;

    /**
     * Constructor with type and class set
     */
    public ShareStory() {
        this._T = TYPE;
        this._CL = "D\\Gads2019__ShareStory";
    }

    /**
     * Parse response onto object
     *
     * @param res
     * @throws Exception
     */
    @Override
    public void _re(JSONObject res) throws Exception {
        // This Status is the gads2019 struct class, not the base one that GetVideo and Wave use.
        this.re = new Status(res);
    }

    /**
     * Set listener
     *
     * @param onSuccessListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    /**
     * Encode object to json
     *
     * @return
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);
        // If name is null the key is left out, because org.json's put removes a key when given a
        // null value.
        res.put("name", this.name);

        return res;
    }
}
