/*
 * Request tagged 2252 that sends a url with an optional fid and pid, and parses the reply into a
 * ClickLinkRe through _re.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.ClickLinkRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickLink extends ApiMethod<ClickLinkRe> {

    @Nullable
    public Integer fid;

    @Nullable
    public Long pid;

    public String url;

    public ClickLink() {
        super();
        _T = 2252;
        _CL = "Say__ClickLink";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new ClickLinkRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ClickLinkRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // fid and pid are nullable and drop out of the object when unset. With only url set, this
        // method adds just "_t" and "url".
        jsonObject.put("fid", fid);
        jsonObject.put("pid", pid);
        jsonObject.put("url", url);

        return jsonObject;
    }

}
