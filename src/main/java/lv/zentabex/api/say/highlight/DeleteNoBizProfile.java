/*
 * Builds the request that deletes a profile by id and turns the reply into a DeleteNoBizProfileRe.
 * toJSON writes the type code and id onto the base object, and _re parses the response JSON.
 */
package lv.zentabex.api.say.highlight;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.DeleteNoBizProfileRe;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteNoBizProfile extends ApiMethod<DeleteNoBizProfileRe> {
  public DeleteNoBizProfile() {
    super();
    _T = 2572;
    _CL = "Say\\Highlight__DeleteNoBizProfile";
  }

  public Integer id;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new DeleteNoBizProfileRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<DeleteNoBizProfileRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // A null id removes the "id" key rather than writing a JSON null, because org.json put removes
    // the key for null values.
    json.put("id", id);
    return json;
  }
}
