/*
 * Reads settings with a parameterless request tagged 5565 and parses the reply into Settings. Ages
 * and sex default to 0 when missing, frfr becomes null, and customImage is set through Image.cast
 * only when present.
 */
package lv.zentabex.api.d.ejietsenot;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ejietsenot.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

  public GetSettings() {
    _T = 5565;
    _CL = "D\\Ejietsenot__GetSettings";
  }
  
  @Override
  public void _re(JSONObject object) throws Exception {
    // SetSettings parses its reply into this same type.
    re = new Settings(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<Settings> listener){
    this.successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);
    return object;
  }

}
