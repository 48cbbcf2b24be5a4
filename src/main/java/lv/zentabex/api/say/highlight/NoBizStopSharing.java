/*
 * Ends sharing of a profile with one user and parses the reply into NoBizStopSharingRe. toJSON
 * adds the type code, profileId and uid to the base object, and _re wraps the response JSON.
 */
package lv.zentabex.api.say.highlight;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.NoBizStopSharingRe;

import org.json.JSONException;
import org.json.JSONObject;

public class NoBizStopSharing extends ApiMethod<NoBizStopSharingRe> {
  public NoBizStopSharing() {
    super();
    _T = 3091;
    _CL = "Say\\Highlight__NoBizStopSharing";
  }

  public Integer profileId;
  public Integer uid;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new NoBizStopSharingRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<NoBizStopSharingRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // If either id is left null, it is omitted from the body, since put with a null value removes
    // the key.
    json.put("profileId", profileId);
    json.put("uid", uid);
    return json;
  }
}
