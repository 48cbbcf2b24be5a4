/*
 * Sends an entry id to be marked as seen. The reply body is ignored, so on success re stays null
 * and no result object is built.
 */
package lv.zentabex.api.d.pasts21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkSeen extends ApiMethod<ApiStruct> {

  public Integer id;

  {
    this._T = 5664;
    this._CL = "D\\Pasts21__MarkSeen";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    // Because the reply is discarded, no parse step can throw here, whatever shape the server
    // returns.
    re = null;
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("id", this.id);
    return json;
  }

}
