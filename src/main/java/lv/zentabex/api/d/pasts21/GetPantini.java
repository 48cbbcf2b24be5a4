/*
 * Sends a request with no parameters, in which toJSON adds only "_t" to the base fields. _re hands
 * the whole reply object to the Pantini constructor and stores the result in re.
 */
package lv.zentabex.api.d.pasts21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts21.struct.Pantini;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPantini extends ApiMethod<Pantini> {


  {
    // The instance initializer runs before any constructor body, so each new request already holds
    // this type code when toJSON reads _T.
    this._T = 5661;
    this._CL = "D\\Pasts21__GetPantini";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    re = new Pantini(is);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Pantini> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    return json;
  }

}
