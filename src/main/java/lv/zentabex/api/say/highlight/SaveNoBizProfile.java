/*
 * Saves a profile from its id, title and url, with an optional tmpId, and parses the reply into
 * SaveNoBizProfileRe. toJSON writes all four fields onto the base object after the type code, and
 * _re wraps the response JSON.
 */
package lv.zentabex.api.say.highlight;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.SaveNoBizProfileRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveNoBizProfile extends ApiMethod<SaveNoBizProfileRe> {
  public SaveNoBizProfile() {
    super();
    _T = 2569;
    _CL = "Say\\Highlight__SaveNoBizProfile";
  }

  public Integer id;
  public String title;
  /**
   * This field is optional; when it is null, the "tmpId" key is absent from the body.
   */
  @Nullable
  public Integer tmpId;
  public String url;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new SaveNoBizProfileRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<SaveNoBizProfileRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("id", id);
    json.put("title", title);
    json.put("tmpId", tmpId);
    json.put("url", url);
    return json;
  }
}
