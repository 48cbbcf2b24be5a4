/*
 * Sends a type-5703 request with settings values: an age range, sex, the hidden and frfr flags,
 * and the optional tmpId and fromGallery. It parses nothing from the reply.
 */
package lv.zentabex.api.d.klikskis;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No response data is parsed.
 */
public class SetSettings extends lv.zentabex.api.ApiMethod<ApiStruct>{
  // API Method parameters
  public @Nullable Integer tmpId;
  public Integer sex;
  public @Nullable Integer fromGallery;
  public Integer age_from;
  public Integer age_to;
  public Boolean hidden;
  public Boolean frfr;

  public SetSettings(){
    _T = 5703;
    _CL = "D\\Klikskis__SetSettings";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    // The reply is not read, so re stays null.
    re = null;
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    //put parameters
    json.put("age_from", age_from);
    json.put("age_to", age_to);
    json.put("frfr", frfr);
    json.put("fromGallery", fromGallery);
    json.put("hidden", hidden);
    json.put("sex", sex);
    json.put("tmpId", tmpId);
    return json;
  }
}
