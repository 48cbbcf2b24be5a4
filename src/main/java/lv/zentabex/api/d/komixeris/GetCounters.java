/*
 * Requests the counters, sending nothing but the type code, and parses the reply as Counters into
 * re.
 */
package lv.zentabex.api.d.komixeris;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.komixeris.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

// type#3746
public class GetCounters extends ApiMethod<Counters> {


  public GetCounters() {
_T = 3746;
_CL = "D\\Komixeris__GetCounters";
  }


  @Override
  public void _re(JSONObject in) throws Exception {
// Counters throws when the reply has a "_t" other than 3745, since this constructor leaves noCheck
// false.
re = new Counters(in);
  }

  /**
   * Assign listener.
   * @param listener lambda function
   */
  @Override
  public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
successListener = listener;
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    return o;
  }

}
