/*
 * Sends a parameterless request tagged 5557 and parses the reply into Counters. Its integer counts
 * default to 0 when absent, and its boolean flags become null when absent or JSON null.
 */
package lv.zentabex.api.d.ejietsenot;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ejietsenot.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

  public GetCounters() {
    _T = 5557;
    _CL = "D\\Ejietsenot__GetCounters";
  }
  
  @Override
  public void _re(JSONObject object) throws Exception {
    // Throws when the reply has a "_t" that is present and not 5554.
    re = new Counters(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<Counters> listener){
    this.successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);
    return object;
  }

}
