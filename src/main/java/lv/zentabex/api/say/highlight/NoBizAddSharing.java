/*
 * Sends a sharing request naming a profile, a bizpage, a url and the uids to share with, and
 * parses the reply into NoBizAddSharingRe. toJSON writes the scalars and converts uids into a JSON
 * array.
 */
package lv.zentabex.api.say.highlight;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.NoBizAddSharingRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoBizAddSharing extends ApiMethod<NoBizAddSharingRe> {
  public NoBizAddSharing() {
    super();
    _T = 3090;
    _CL = "Say\\Highlight__NoBizAddSharing";
  }

  public Integer bizpage;
  public Integer profileId;
  /**
   * This list must stay non-null, because toJSON iterates it directly. An empty list sends "uids":
   * [].
   */
  public List<Integer> uids = new ArrayList<>();
  public String url;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new NoBizAddSharingRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<NoBizAddSharingRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("bizpage", bizpage);
    json.put("profileId", profileId);
    JSONArray js_uids = new JSONArray();
    // Elements are copied in list order; for example, [5, 9] becomes [5,9].
    for (Integer oUids:uids)
    js_uids.put(oUids);

    json.put("uids", js_uids);
    json.put("url", url);
    return json;
  }
}
