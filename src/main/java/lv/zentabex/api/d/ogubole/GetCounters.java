/*
 * Describes one API call whose reply is a Counters struct: the constructor sets _T and _CL, toJSON
 * adds "_t" to the base serialization, and _re parses the reply into re.
 */
package lv.zentabex.api.d.ogubole;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ogubole.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters>{
  public GetCounters(){
    _T  = 3337;
    _CL = "D\\Ogubole__GetCounters";
  }

  @Override
  public void _re(JSONObject object) throws Exception{
    // The Counters constructor throws if the reply carries a different "_t".
    re = new Counters(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<Counters> listener){
    successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);

    return object;
  }
}
