/*
 * Sends fid and an optional from string under type 5566 and parses the reply into a Mole, the same
 * result type GetMole returns.
 */
package lv.zentabex.api.d.ejietsenot;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ejietsenot.struct.Mole;

import org.json.JSONException;
import org.json.JSONObject;

public class Hit extends ApiMethod<Mole> {

  public java.lang.Integer fid;

  /**
   * May be left null, in which case toJSON omits the key.
   */
  @Nullable
  public java.lang.String from;

  public Hit() {
    _T = 5566;
    _CL = "D\\Ejietsenot__Hit";
  }
  
  @Override
  public void _re(JSONObject object) throws Exception {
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
    // fid is sent as given; a null value drops the key as well.
    object.put("fid", fid);
    object.put("from", from);
    return object;
  }

}
