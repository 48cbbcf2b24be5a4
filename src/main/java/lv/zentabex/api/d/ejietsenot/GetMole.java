/*
 * Sends a bare request tagged 5562 and parses the reply into a Mole. The Mole holds one user,
 * built from the "user" object only when that object is present and non-null.
 */
package lv.zentabex.api.d.ejietsenot;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ejietsenot.struct.Mole;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMole extends ApiMethod<Mole> {

  public GetMole() {
    _T = 5562;
    _CL = "D\\Ejietsenot__GetMole";
  }
  
  @Override
  public void _re(JSONObject object) throws Exception {
    // Hit parses its reply into this same Mole type.
    re = new Mole(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<Mole> listener){
    this.successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);
    return object;
  }

}
