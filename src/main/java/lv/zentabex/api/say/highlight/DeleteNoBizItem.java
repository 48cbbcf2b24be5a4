/*
 * Builds the request that deletes an item by its pid. toJSON adds the type code and pid to the
 * base object, and the reply is not parsed into a result.
 */
package lv.zentabex.api.say.highlight;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteNoBizItem extends ApiMethod<ApiStruct> {
  public DeleteNoBizItem() {
    super();
    _T = 2683;
    _CL = "Say\\Highlight__DeleteNoBizItem";
  }

  public Integer pid;

  @Override
  public void _re(JSONObject json) throws Exception {
  // The response body is ignored and re stays null, so this call produces no result object.
  this.re = null;

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("pid", pid);
    return json;
  }
}
