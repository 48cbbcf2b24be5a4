/*
 * Sends age_from, age_to, frfr, sex and the optional fromGallery and tmpId under type 5572. It
 * parses the reply into a Settings object the same way GetSettings does.
 */
package lv.zentabex.api.d.ejietsenot;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ejietsenot.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

  public java.lang.Integer age_from;

  public java.lang.Integer age_to;

  public java.lang.Boolean frfr;

  /**
   * Optional; left null, it is not written to the body.
   */
  @Nullable
  public java.lang.Integer fromGallery;

  public java.lang.Integer sex;

  /**
   * Optional like fromGallery, and omitted when null.
   */
  @Nullable
  public java.lang.Integer tmpId;

  public SetSettings() {
    _T = 5572;
    _CL = "D\\Ejietsenot__SetSettings";
  }
  
  @Override
  public void _re(JSONObject object) throws Exception {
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
    // Each put with a null value removes its key, so only the fields that were set reach the
    // request body.
    object.put("age_from", age_from);
    object.put("age_to", age_to);
    object.put("frfr", frfr);
    object.put("fromGallery", fromGallery);
    object.put("sex", sex);
    object.put("tmpId", tmpId);
    return object;
  }

}
