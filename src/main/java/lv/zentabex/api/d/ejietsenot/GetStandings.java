/*
 * Sends a bare request tagged 5568 and parses the reply into Standings. Diff, place and points
 * default to 0, and enemy stays null when absent.
 */
package lv.zentabex.api.d.ejietsenot;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ejietsenot.struct.Standings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStandings extends ApiMethod<Standings> {

  public GetStandings() {
    _T = 5568;
    _CL = "D\\Ejietsenot__GetStandings";
  }
  
  @Override
  public void _re(JSONObject object) throws Exception {
    // Throws if the reply's "_t" is present and is not 5567.
    re = new Standings(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<Standings> listener){
    this.successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);
    return object;
  }

}
