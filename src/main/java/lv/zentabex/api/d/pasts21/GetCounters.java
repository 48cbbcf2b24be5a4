/*
 * Sends a request with no parameters, whose JSON body holds only the base fields plus "_t", and
 * parses the reply into a Counters object kept in re.
 */
package lv.zentabex.api.d.pasts21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts21.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {


  {
    this._T = 5656;
    this._CL = "D\\Pasts21__GetCounters";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    // The one-argument Counters constructor throws when the reply carries a different "_t", so a
    // mismatched reply fails here rather than giving empty counters.
    re = new Counters(is);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    return json;
  }

}
